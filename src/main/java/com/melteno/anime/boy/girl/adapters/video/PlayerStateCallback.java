/*
 * Callback contract through which a video player reports errors, either as an ExoPlayer exception
 * or as a plain message, plus playback start, finish, buffering and the retrieved duration.
 */
package com.melteno.anime.boy.girl.adapters.video;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public interface PlayerStateCallback {
    void onPlayerError(ExoPlaybackException error);

    void onPlayerError(String error);

    void onStartedPlaying(Player video);

    void onFinishedPlaying(Player video);

    void onVideoBuffering(Player video);

    void onVideoDurationRetrieved(long duration, Player video);
}
