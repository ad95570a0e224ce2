/*
 * Wraps item_image_slideshow, whose root is itself a TouchImageView, so the binding exposes that
 * one view twice: as getRoot and as ivImage. bind checks the argument for null and casts it. There
 * are no child lookups and no missing-id path.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melteno.anime.boy.girl.R;
import com.ortiz.touchview.TouchImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemImageSlideshowBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final TouchImageView ivImage;

  private ItemImageSlideshowBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSlideshowBinding bind(@NonNull View rootView) {
    // Only a null argument fails here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts require the root to be a TouchImageView; any other type throws
    // ClassCastException.
    return new ItemImageSlideshowBinding((TouchImageView) rootView, (TouchImageView) rootView);
  }
}
