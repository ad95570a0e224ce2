/*
 * Wraps custom_bottom_tab_layout, a LinearLayout holding a CustomImageView and a TextView, and
 * gives callers typed access to both. bind checks ivImage, then tvText, and throws naming the
 * first one absent. inflate always routes through bind.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.customview.image.CustomImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomBottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivImage;

  @NonNull
  public final TextView tvText;

  private CustomBottomTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.custom_bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivImage is checked before tvText, so if both are missing the error names ivImage.
      id = R.id.ivImage;
      CustomImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new CustomBottomTabLayoutBinding((LinearLayout) rootView, ivImage, tvText);
    }
    // id still holds the lookup that failed, and getResourceName converts it to its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
