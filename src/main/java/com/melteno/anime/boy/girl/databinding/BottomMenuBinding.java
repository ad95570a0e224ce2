/*
 * Wraps the bottom_menu layout and hands callers typed references to its views: a LinearLayout
 * root, one close ImageView, eight LinearLayout menu rows and one more ImageView. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id, fails on
 * the first id it cannot find, and only then calls the private constructor. Callers can also call
 * bind directly on a tree they inflated themselves. The fields are set once and never reassigned,
 * so a binding stays tied to the tree it was built from.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melteno.anime.boy.girl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for a child, so the layout's root fills this role.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView menuClose;

  @NonNull
  public final LinearLayout menuCopy;

  @NonNull
  public final LinearLayout menuEdit;

  @NonNull
  public final LinearLayout menuFacebook;

  @NonNull
  public final LinearLayout menuGooglePlus;

  @NonNull
  public final LinearLayout menuMessenger;

  @NonNull
  public final LinearLayout menuMore;

  @NonNull
  public final LinearLayout menuShare;

  @NonNull
  public final LinearLayout menuWhatsapp;

  @NonNull
  public final ImageView shareWhatsapp;

  private BottomMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView menuClose, @NonNull LinearLayout menuCopy, @NonNull LinearLayout menuEdit,
      @NonNull LinearLayout menuFacebook, @NonNull LinearLayout menuGooglePlus,
      @NonNull LinearLayout menuMessenger, @NonNull LinearLayout menuMore,
      @NonNull LinearLayout menuShare, @NonNull LinearLayout menuWhatsapp,
      @NonNull ImageView shareWhatsapp) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.menuClose = menuClose;
    this.menuCopy = menuCopy;
    this.menuEdit = menuEdit;
    this.menuFacebook = menuFacebook;
    this.menuGooglePlus = menuGooglePlus;
    this.menuMessenger = menuMessenger;
    this.menuMore = menuMore;
    this.menuShare = menuShare;
    this.menuWhatsapp = menuWhatsapp;
    this.shareWhatsapp = shareWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for the root
    // from the parent's type, while the add below stays under this method's own control.
    View root = inflater.inflate(R.layout.bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it at that id, so the
    // error names the first missing view: a layout lacking both menu_copy and menu_edit reports
    // menu_copy.
    int id;
    missingId: {
      // Cast, not looked up: a root that is not a LinearLayout throws ClassCastException here,
      // before any child check.
      LinearLayout bottomSheet = (LinearLayout) rootView;
      id = R.id.menu_close;
      // findChildViewById searches the views under rootView, so the root itself is never matched;
      // a null result jumps out of the labeled block.
      ImageView menuClose = ViewBindings.findChildViewById(rootView, id);
      if (menuClose == null) {
        break missingId;
      }

      id = R.id.menu_copy;
      LinearLayout menuCopy = ViewBindings.findChildViewById(rootView, id);
      if (menuCopy == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      LinearLayout menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.menu_facebook;
      LinearLayout menuFacebook = ViewBindings.findChildViewById(rootView, id);
      if (menuFacebook == null) {
        break missingId;
      }

      id = R.id.menu_google_plus;
      LinearLayout menuGooglePlus = ViewBindings.findChildViewById(rootView, id);
      if (menuGooglePlus == null) {
        break missingId;
      }

      id = R.id.menu_messenger;
      LinearLayout menuMessenger = ViewBindings.findChildViewById(rootView, id);
      if (menuMessenger == null) {
        break missingId;
      }

      id = R.id.menu_more;
      LinearLayout menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_share;
      LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_whatsapp;
      LinearLayout menuWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (menuWhatsapp == null) {
        break missingId;
      }

      id = R.id.share_whatsapp;
      ImageView shareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, which is what lets every field be
      // marked non-null.
      return new BottomMenuBinding((LinearLayout) rootView, bottomSheet, menuClose, menuCopy,
          menuEdit, menuFacebook, menuGooglePlus, menuMessenger, menuMore, menuShare, menuWhatsapp,
          shareWhatsapp);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
