/*
 * ButterKnife-style binder that looks up the tab row's icon and label views by id and assigns them
 * into the view holder, and clears them again on unbind.
 */
package com.melteno.anime.boy.girl.customview.bottomtab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.customview.image.CustomImageView;

public class BottomTabAdapter$BottomTabViewHolder_ViewBinding implements Unbinder {
  private BottomTabAdapter.BottomTabViewHolder target;

  public BottomTabAdapter$BottomTabViewHolder_ViewBinding(
      BottomTabAdapter.BottomTabViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent from the row or the view is not of
    // the requested type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", CustomImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomTabAdapter.BottomTabViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvText = null;
  }
}
