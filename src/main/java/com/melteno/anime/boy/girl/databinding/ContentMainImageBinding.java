/*
 * Wraps the content_main_image layout, whose RelativeLayout root holds an AdView, a RelativeLayout
 * named rl_ads1, a CustomBottomTab and a ViewPager2. inflate builds the tree and forwards it to
 * bind. bind resolves the four ids in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.customview.bottomtab.CustomBottomTab;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentMainImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout rlAds1;

  @NonNull
  public final CustomBottomTab tabBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ContentMainImageBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout rlAds1, @NonNull CustomBottomTab tabBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.rlAds1 = rlAds1;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and its layout params are left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main_image, parent, false);
    // The inflater was told not to attach, so the view is added here exactly once; with
    // attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order adView, rl_ads1, tabBar, viewPager. id keeps the last one tried,
      // so it names the failing view when the block is left early.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.rl_ads1;
      RelativeLayout rlAds1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAds1 == null) {
        break missingId;
      }

      id = R.id.tabBar;
      CustomBottomTab tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a RelativeLayout fails
      // with ClassCastException here even after every child was found.
      return new ContentMainImageBinding((RelativeLayout) rootView, adView, rlAds1, tabBar,
          viewPager);
    }
    // Only the failure path reaches this line; the full resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
