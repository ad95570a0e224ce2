/*
 * Fills and clears the grid and overlay fields of a BaseMediaFragment from a given root view. Both
 * lookups are required, so a layout without either id fails during binding.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melteno.anime.boy.girl.R;

public class BaseMediaFragment_ViewBinding implements Unbinder {
  private BaseMediaFragment target;

  public BaseMediaFragment_ViewBinding(BaseMediaFragment target, View source) {
    this.target = target;

    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.viewHolder = Utils.findRequiredView(source, R.id.view_holder, "field 'viewHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.rcvData = null;
    target.viewHolder = null;
  }
}
