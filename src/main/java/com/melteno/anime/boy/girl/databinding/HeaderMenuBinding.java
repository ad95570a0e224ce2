/*
 * Wraps header_menu, a LinearLayout with no child views kept by the binding, so the binding
 * exposes only its root. inflate builds the tree, and bind wraps it after a null check on the
 * argument.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melteno.anime.boy.girl.R;

import androidx.viewbinding.ViewBinding;

public final class HeaderMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMenuBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null argument is the only check,
    // despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout; any other root type throws ClassCastException.
    return new HeaderMenuBinding((LinearLayout) rootView);
  }
}
