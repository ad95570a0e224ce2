/*
 * Binds the row_video_slideshow layout, whose named view is an ExoPlayer PlayerView, and carries
 * two data variables: a PlayerStateCallback and a URL string. The variables live in public fields
 * mCallback and mUrl, which the getters read back, while the setters are left abstract for a
 * subclass to write. Static inflate and bind overloads reach inflateInternal or the base bind with
 * the row_video_slideshow layout, using DataBindingUtil's default component when none is given.
 */
package com.melteno.anime.boy.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.video.PlayerStateCallback;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class RowVideoSlideshowBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Starts null, and getCallback returns whatever was last stored here.
   */
  public PlayerStateCallback mCallback;

  /**
   * Starts null, and getUrl returns the last value stored here.
   */
  public String mUrl;

  public RowVideoSlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass decides whether storing the value also triggers a rebind.
   */
  public abstract void setCallback(@Nullable PlayerStateCallback callback);

  @Nullable
  public PlayerStateCallback getCallback() {
    return mCallback;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static RowVideoSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVideoSlideshowBinding>inflateInternal(inflater, R.layout.row_video_slideshow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowVideoSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowVideoSlideshowBinding>inflateInternal(inflater, R.layout.row_video_slideshow, null, false, component);
  }

  public static RowVideoSlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the row_video_slideshow layout id, and its result is cast to this
    // type.
    return (RowVideoSlideshowBinding)bind(component, view, R.layout.row_video_slideshow);
  }

  @NonNull
  public static RowVideoSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
