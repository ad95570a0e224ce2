/*
 * Binds and releases ImageMainActivity's five view fields. The constructors look up each view by
 * id under the given root and require it to be present with the stated type. unbind sets the same
 * fields to null and can succeed only once, because it clears target first and throws
 * IllegalStateException on any later call.
 */
package com.melteno.anime.boy.girl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.customview.bottomtab.CustomBottomTab;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

public class ImageMainActivity_ViewBinding implements Unbinder {
  private ImageMainActivity target;

  public ImageMainActivity_ViewBinding(ImageMainActivity target) {
    // Using the decor view as the root means the search covers the whole window, so views inside
    // the drawer, such as nav_view, are found as well.
    this(target, target.getWindow().getDecorView());
  }

  public ImageMainActivity_ViewBinding(ImageMainActivity target, View source) {
    this.target = target;

    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", CustomBottomTab.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    ImageMainActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;
    target.toolbar = null;
    target.viewPager = null;
    target.adView = null;
    target.navigationView = null;
  }
}
