/*
 * Abstract binding for activity_ads_list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the mapper lookup for
 * the same id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, so those forms are where the work happens.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;

/**
 * Binding for the activity_ads_list layout. The layout has no views with ids, so only the root is held.
 */
public abstract class ActivityAdsListBinding extends ViewDataBinding {
  public ActivityAdsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller receives a detached root to
    // place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root during
    // inflation.
    return ViewDataBinding.<ActivityAdsListBinding>inflateInternal(inflater, R.layout.activity_ads_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdsListBinding>inflateInternal(inflater, R.layout.activity_ads_list, null, false, component);
  }

  public static ActivityAdsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ads_list.
    return (ActivityAdsListBinding)bind(component, view, R.layout.activity_ads_list);
  }

  @NonNull
  public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the deprecated four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
