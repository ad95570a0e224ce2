/*
 * Abstract binding for activity_image_viewer that exposes the set button, the TouchImageView and
 * the SharedToolBar as final fields filled by the constructor. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated forms. Those forms
 * call inflateInternal or bind with this layout id.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.imstudio.android.shared.screens.widgets.SharedToolBar;
import com.melteno.anime.boy.girl.R;
import com.ortiz.touchview.TouchImageView;

/**
 * Binding for the activity_image_viewer layout: the zoomable image, the toolbar and the set button.
 */
public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSet;

  @NonNull
  public final TouchImageView imageBackground;

  @NonNull
  public final SharedToolBar toolbar;

  /**
   * The concrete subclass passes in the views found in the inflated layout. The fields are never
   * reassigned, so they stay tied to that one inflation.
   */
  public ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSet,
      TouchImageView imageBackground,
      SharedToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSet = buttonSet;
    this.imageBackground = imageBackground;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the cast succeeds only for a view inflated from
    // activity_image_viewer.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
