/*
 * Holds typed references to the five id-bearing views of activity_images_downloaded and offers the
 * inflate and bind factories for that layout. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_images_downloaded. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ActivityImagesDownloadedBindingImpl fills
 * the final fields once through the constructor, passing the views in the same alphabetical order
 * as its parameters.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.imstudio.android.shared.screens.widgets.SharedToolBar;
import com.melteno.anime.boy.girl.R;

/**
 * Binding for the activity_images_downloaded layout: the toolbar, the file list, its progress view
 * and the empty view with its explore action.
 */
public abstract class ActivityImagesDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SharedToolBar toolbar;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * The views are matched by position, not by name, so this parameter order must match the
   * argument order in the subclass's super call.
   */
  public ActivityImagesDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SharedToolBar toolbar,
      TextView tvExplore,
      LinearLayout viewEmpty,
      ProgressBar viewProgress) {
    // Records the root and the observed-field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvExplore = tvExplore;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static ActivityImagesDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityImagesDownloadedBinding>inflateInternal(inflater, R.layout.activity_images_downloaded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImagesDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout attributes get no parent to resolve against.
    return ViewDataBinding.<ActivityImagesDownloadedBinding>inflateInternal(inflater, R.layout.activity_images_downloaded, null, false, component);
  }

  public static ActivityImagesDownloadedBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_images_downloaded.
    return (ActivityImagesDownloadedBinding)bind(component, view, R.layout.activity_images_downloaded);
  }

  @NonNull
  public static ActivityImagesDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
