/*
 * Connects ImageAdapter.ImageSlideShowViewHolder's imageView to the ivImage view of its row, and
 * releases that reference when unbind is called.
 */
package com.melteno.anime.boy.girl.activities.media.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteno.anime.boy.girl.R;

// Generated code from Butter Knife. Do not modify!
public class ImageAdapter$ImageSlideShowViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageSlideShowViewHolder target;

  public ImageAdapter$ImageSlideShowViewHolder_ViewBinding(
      ImageAdapter.ImageSlideShowViewHolder target, View source) {
    this.target = target;

    // Fails with an exception when the row lacks ivImage or holds a different view type under that
    // id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'imageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImageSlideShowViewHolder target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
