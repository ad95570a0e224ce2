/*
 * Connects a SendFeedBackDialog to its inflated views. The constructor finds the required text
 * field and three clickable views under the given root, and sends every click to the target's
 * onViewClicked. unbind undoes all of this, and it can only run once because it clears the target
 * reference first.
 */
package com.melteno.anime.boy.girl.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melteno.anime.boy.girl.R;

public class SendFeedBackDialog_ViewBinding implements Unbinder {
  private SendFeedBackDialog target;

  private View ivCancelView;

  private View tvCancelView;

  private View tvPostView;

  public SendFeedBackDialog_ViewBinding(SendFeedBackDialog target, View source) {
    this.target = target;

    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
    ivCancelView = view;
    // All three click listeners call the same onViewClicked, so that method has to tell the views
    // apart by the view it receives; DebouncingOnClickListener drops a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPost, "method 'onViewClicked'");
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendFeedBackDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;

    // Each listener is removed before the reference is dropped, so a view that outlives the
    // binding can no longer call into the dialog.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
  }
}
