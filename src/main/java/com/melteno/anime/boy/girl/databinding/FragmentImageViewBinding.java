/*
 * Wraps fragment_image_view, a ConstraintLayout root containing a FrameLayout ad_frame and an
 * AppCompatImageView. bind looks up those two by id and throws with the name of the first missing
 * one. It takes rlItem straight from the root instead of looking it up. Callers reach bind either
 * through inflate or directly with a tree they already have.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melteno.anime.boy.girl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root, not by searching.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  private FragmentImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout rlItem) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.ivImage = ivImage;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ad_frame is checked before ivImage, so if both are absent the message names ad_frame.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rlItem cannot be missing. It can only fail
      // with ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      return new FragmentImageViewBinding((ConstraintLayout) rootView, adFrame, ivImage, rlItem);
    }
    // Only the two searched ids can land here, since rlItem involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
