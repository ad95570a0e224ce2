/*
 * Wraps the view_divider layout in a view binding that keeps only its root View, with no child
 * views or variables.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.anime.boy.girl.R;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    // Fails fast on null despite the non-null annotation, and any View type is accepted as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerBinding(rootView);
  }
}
