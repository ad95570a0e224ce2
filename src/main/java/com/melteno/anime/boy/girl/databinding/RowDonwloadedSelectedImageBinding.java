/*
 * Gives typed access to the check box and image of row_donwloaded_selected_image and every way to
 * obtain a binding for that layout. The inflate overloads and bind funnel into inflateInternal and
 * the base bind with the same layout id, and the overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

/**
 * Binding for row_donwloaded_selected_image: an image with a check box to select it.
 */
public abstract class RowDonwloadedSelectedImageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The check box comes before the image in this parameter list, so a subclass must pass its views
   * in this order, whatever their slots in the bindings array are.
   */
  public RowDonwloadedSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckBox, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckBox = cbCheckBox;
    this.ivImage = ivImage;
  }

  @NonNull
  public static RowDonwloadedSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDonwloadedSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDonwloadedSelectedImageBinding>inflateInternal(inflater, R.layout.row_donwloaded_selected_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowDonwloadedSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // params from a parent.
    return ViewDataBinding.<RowDonwloadedSelectedImageBinding>inflateInternal(inflater, R.layout.row_donwloaded_selected_image, null, false, component);
  }

  public static RowDonwloadedSelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDonwloadedSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (RowDonwloadedSelectedImageBinding)bind(component, view, R.layout.row_donwloaded_selected_image);
  }

  @NonNull
  public static RowDonwloadedSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
