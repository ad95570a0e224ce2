package com.melteno.anime.boy.girl.adapters.video;

import c5.l_2;
import c5.r0_2;

/**
 * Receives playback events; errors arrive either as an object or as plain text.
 */
public interface PlayerStateCallback {
    void onPlayerError(l_2 error);

    void onPlayerError(String error);

    void onStartedPlaying(r0_2 video);

    void onFinishedPlaying(r0_2 video);

    void onVideoBuffering(r0_2 video);

    void onVideoDurationRetrieved(long duration, r0_2 video);
}
