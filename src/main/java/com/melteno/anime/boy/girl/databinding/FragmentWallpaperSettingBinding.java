/*
 * Wraps fragment_wallpaper_setting, a LinearLayout root holding four TextViews, and hands them to
 * callers as typed fields. inflate creates the view tree and passes it to bind. bind finds
 * text_cancel, text_home, text_home_lock and text_share in that order; the first one not found
 * ends the search and is named in a NullPointerException. The binding is built only when all four
 * exist, so no field is ever null.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melteno.anime.boy.girl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWallpaperSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textHomeLock;

  @NonNull
  public final TextView textShare;

  private FragmentWallpaperSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCancel, @NonNull TextView textHome, @NonNull TextView textHomeLock,
      @NonNull TextView textShare) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textHome = textHome;
    this.textHomeLock = textHomeLock;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller supplies layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpaper_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. With text_home and text_share both missing, text_home is
      // reported, because the block is left at the first failure.
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_home_lock;
      TextView textHomeLock = ViewBindings.findChildViewById(rootView, id);
      if (textHomeLock == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a wrong root type surfaces as ClassCastException,
      // not as the missing-view message.
      return new FragmentWallpaperSettingBinding((LinearLayout) rootView, textCancel, textHome,
          textHomeLock, textShare);
    }
    // getResourceName maps the failing numeric id back to its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
