/*
 * Gives a row_banner view typed access to its image and two text views, and provides the inflate
 * and bind factories for that layout. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward, ending in ViewDataBinding.inflateInternal or
 * bind with R.layout.row_banner. For a view that will be added to a parent later, the
 * three-argument inflate with that parent and false applies the parent's layout parameters without
 * attaching.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

/**
 * Binding for row_banner: an image with a title (textDescription) and a description (textContent).
 */
public abstract class RowBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * textContent and textDescription share TextView, so their order in the constructor alone
   * decides which view each field holds.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDescription;

  public RowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView textContent, TextView textDescription) {
    // Records the root and the observed-field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textContent = textContent;
    this.textDescription = textDescription;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the root's
    // layout parameters get no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, null, false, component);
  }

  public static RowBannerBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_banner.
    return (RowBannerBinding)bind(component, view, R.layout.row_banner);
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
