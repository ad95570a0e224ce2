/*
 * Binds the row_image_slideshow layout, whose only named view is a TouchImageView, and offers
 * static ways to inflate or attach that binding. The inflate overloads funnel into inflateInternal
 * with the row_image_slideshow layout. The bind overloads go to the base bind with the same
 * layout. Overloads lacking a component use DataBindingUtil's default one, and the ivImage field
 * is set once in the constructor.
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
import com.ortiz.touchview.TouchImageView;

public abstract class RowImageSlideshowBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView ivImage;

  public RowImageSlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static RowImageSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the arguments through unchanged with a fixed layout that matches the one bind checks
    // below.
    return ViewDataBinding.<RowImageSlideshowBinding>inflateInternal(inflater, R.layout.row_image_slideshow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowImageSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageSlideshowBinding>inflateInternal(inflater, R.layout.row_image_slideshow, null, false, component);
  }

  public static RowImageSlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the row_image_slideshow layout id, and its result is cast to this
    // type.
    return (RowImageSlideshowBinding)bind(component, view, R.layout.row_image_slideshow);
  }

  @NonNull
  public static RowImageSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
