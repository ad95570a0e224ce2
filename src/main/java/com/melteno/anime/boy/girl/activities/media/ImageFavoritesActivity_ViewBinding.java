/*
 * Fills and clears the toolbar and list fields of an ImageFavoritesActivity. Both lookups are
 * required, so a layout missing either id fails during binding, and unbind clears the target first
 * so that a second call throws.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteno.anime.boy.girl.R;
import com.imstudio.android.shared.screens.widgets.SharedToolBar;

public class ImageFavoritesActivity_ViewBinding implements Unbinder {
  private ImageFavoritesActivity target;

  /**
   * This uses the window's decor view as the root, so it can only find the views once
   * setContentView has run, which onCreate does before it binds.
   */
  public ImageFavoritesActivity_ViewBinding(ImageFavoritesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageFavoritesActivity_ViewBinding(ImageFavoritesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SharedToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
