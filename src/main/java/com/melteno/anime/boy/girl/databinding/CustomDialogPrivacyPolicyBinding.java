/*
 * Wraps custom_dialog_privacy_policy: a RelativeLayout root holding a close ImageView and a
 * WebView. inflate creates the tree, and bind looks up the two children in order. It returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the missing id.
 * The binding only holds references and loads nothing into the WebView.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melteno.anime.boy.girl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClosePrivacyPolicy;

  @NonNull
  public final WebView webView;

  private CustomDialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClosePrivacyPolicy, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imvClosePrivacyPolicy = imvClosePrivacyPolicy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout attributes, so the caller must set
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon is resolved first, so a layout lacking both children reports
      // imv_close_privacy_policy.
      id = R.id.imv_close_privacy_policy;
      ImageView imvClosePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imvClosePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to RelativeLayout, and any
      // other root type fails with ClassCastException.
      return new CustomDialogPrivacyPolicyBinding((RelativeLayout) rootView, imvClosePrivacyPolicy,
          webView);
    }
    // On a failed lookup, control lands here with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
