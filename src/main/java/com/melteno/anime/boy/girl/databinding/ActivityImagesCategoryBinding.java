/*
 * Declares the typed view fields for the activity_images_category layout and the static entry
 * points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and fills in
 * DataBindingUtil.getDefaultComponent() when no component is given. Each bind overload attaches to
 * a view that is already inflated. The fields are final and marked non-null, and
 * ActivityImagesCategoryBindingImpl sets them once through the constructor.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.imstudio.android.shared.screens.widgets.SharedToolBar;
import com.melteno.anime.boy.girl.R;

/**
 * Binding for the activity_images_category layout. The views are set once in the constructor.
 */
public abstract class ActivityImagesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SharedToolBar toolbar;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Parameters come in alphabetical order of field name.
   */
  public ActivityImagesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RecyclerView recyclerView, SharedToolBar toolbar, View viewHolder) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static ActivityImagesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityImagesCategoryBinding>inflateInternal(inflater, R.layout.activity_images_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImagesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagesCategoryBinding>inflateInternal(inflater, R.layout.activity_images_category, null, false, component);
  }

  public static ActivityImagesCategoryBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_images_category.
    return (ActivityImagesCategoryBinding)bind(component, view, R.layout.activity_images_category);
  }

  @NonNull
  public static ActivityImagesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
