/*
 * Binds the row_more_apps layout to one image view and four text views, and offers static ways to
 * inflate or attach it. Each inflate overload ends in inflateInternal with the row_more_apps
 * layout, and each bind overload ends in the base bind with that same layout. Any path therefore
 * returns an instance whose five view fields were set once by its constructor. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class RowMoreAppsBinding extends ViewDataBinding {
  @NonNull
  public final TextView icInstall;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRating;

  /**
   * Each view is stored straight into its field, so a subclass must pass them in the order
   * icInstall, imageView, textDescription, textName, textRating.
   */
  public RowMoreAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icInstall, AppCompatImageView imageView, TextView textDescription,
      TextView textName, TextView textRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icInstall = icInstall;
    this.imageView = imageView;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textRating = textRating;
  }

  @NonNull
  public static RowMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMoreAppsBinding>inflateInternal(inflater, R.layout.row_more_apps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<RowMoreAppsBinding>inflateInternal(inflater, R.layout.row_more_apps, null, false, component);
  }

  public static RowMoreAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMoreAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMoreAppsBinding)bind(component, view, R.layout.row_more_apps);
  }

  @NonNull
  public static RowMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the other arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
