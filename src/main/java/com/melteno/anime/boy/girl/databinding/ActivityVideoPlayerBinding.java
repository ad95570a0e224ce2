/*
 * Exposes the seven id-bearing views of activity_video_player as final typed fields and supplies
 * the inflate and bind factories for that layout. The factories without a component argument
 * forward to overloads that take DataBindingUtil.getDefaultComponent(), and those end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_video_player.
 * ActivityVideoPlayerBindingImpl passes the views by position into the constructor, so the
 * parameter order here and the argument order there must stay in step.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.imstudio.android.shared.screens.widgets.SharedToolBar;
import com.melteno.anime.boy.girl.R;

/**
 * Binding for the activity_video_player layout: toolbar, player, the three action icons, the
 * download progress and the banner ad.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * ivDownload, ivFavorites and ivShare share the type AppCompatImageView, so a wrong slot index
   * in the subclass would pass the cast and wire the wrong icon instead of failing.
   */
  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFavorites;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final SharedToolBar toolbar;

  /**
   * Only the view is held here; the constructor attaches no player to it.
   */
  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Views come in alphabetical order of field name.
   */
  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView ivDownload, AppCompatImageView ivFavorites,
      AppCompatImageView ivShare, SharedToolBar toolbar, PlayerView videoPlayer,
      ProgressBar viewProgress) {
    // Records the root and the observed-field count, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivDownload = ivDownload;
    this.ivFavorites = ivFavorites;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the caller
    // attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_video_player.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
