/*
 * Wraps dialog_send_feed_back_fragment, a LinearLayout holding an EditText, an AppCompatImageView
 * and two TextViews, and gives callers typed references to them. inflate builds the tree and hands
 * it to bind. bind looks up edContent, ivCancel, tvCancel and tvPost in that order and stops at
 * the first that is absent, throwing with its resource name. The fields are final, so the binding
 * always points at the tree it was bound to.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melteno.anime.boy.girl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSendFeedBackFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPost;

  private DialogSendFeedBackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContent, @NonNull AppCompatImageView ivCancel,
      @NonNull TextView tvCancel, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller attaches it through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach stays
    // false, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.dialog_send_feed_back_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFeedBackFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under test; a break leaves it pointing at the missing view for the message
    // after the block.
    int id;
    missingId: {
      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPost;
      // tvPost is the last lookup, so when it fails, all three earlier views were found.
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // Every field is non-null here; the cast requires a LinearLayout root.
      return new DialogSendFeedBackFragmentBinding((LinearLayout) rootView, edContent, ivCancel,
          tvCancel, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
