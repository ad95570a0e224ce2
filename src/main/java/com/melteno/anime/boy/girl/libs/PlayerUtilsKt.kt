@file:JvmName("PlayerUtilsKt")

package com.melteno.anime.boy.girl.libs

import android.net.Uri
import c5.a1_2
import c5.b1_2
import c5.i_2
import c5.k_2
import c5.l_2
import c5.m_2
import c5.o0_2
import c5.r0_2
import com.melteno.anime.boy.girl.adapters.LocalCacheDataSourceFactory
import com.melteno.anime.boy.girl.adapters.video.PlayerStateCallback
import com.google.android.exoplayer2.ui.PlayerView
import o6.c_2
import o6.h_2
import z5.d0_2
import z5.g_2

/**
 * Returns the new player, attached to this view, or null when url is null.
 */
fun PlayerView.loadVideo(url: String?, callback: PlayerStateCallback?): a1_2? {

    // A null url reports an error through the callback and builds no player.
    if (url == null) {
        callback?.onPlayerError("Oops! Error occurred while playing media.")
        return null
    }

    //Create the player using ExoPlayerFactory

    val player = m_2.b(
        context,
        k_2(context), c_2(), i_2()
    )
    player.t(true)
    player.I0(2)
    // Keeps the last shown content on screen when the player is reset.
    keepContentOnPlayerReset = true

    val dataSourceFactory =
        LocalCacheDataSourceFactory(context)

    val audioSource = g_2.b_2(dataSourceFactory).a(Uri.parse(url))
    player.z0(audioSource)

    //Add ExoPlayer to view
    this.player = player

    // Most overrides only call super; only state changes and errors reach the callback, and a null
    // callback drops them.
    this.player?.n(object : r0_2.a_2 {
        override fun onSeekProcessed() {
            super.onSeekProcessed()
        }

        override fun onTracksChanged(
            trackGroups: d0_2?,
            trackSelections: h_2?
        ) {
            super.onTracksChanged(trackGroups, trackSelections)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // 2 = buffering, 3 = ready
            if (playbackState == 2) {
                callback?.onVideoBuffering(player)
            }
            // On a ready state the duration is reported before the started-playing callback.
            if (playbackState == 3) {
                callback?.onVideoDurationRetrieved((this@loadVideo.player as a1_2).duration, player)
            }
            // Started playing is reported only in state 3 when player.h() also holds.
            if (playbackState == 3 && player.h()) {
                callback?.onStartedPlaying(player)
            }
        }

        override fun onPlayerError(error: l_2) {
            super.onPlayerError(error)
            callback?.onPlayerError(error)
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            super.onLoadingChanged(isLoading)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            super.onPositionDiscontinuity(reason)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            super.onShuffleModeEnabledChanged(shuffleModeEnabled)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
        }

        override fun onPlaybackParametersChanged(playbackParameters: o0_2?) {
            super.onPlaybackParametersChanged(playbackParameters)
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
        }

        override fun onTimelineChanged(
            timeline: b1_2?,
            reason: Int
        ) {
            super.onTimelineChanged(timeline, reason)
        }

        override fun onTimelineChanged(
            timeline: b1_2?,
            manifest: Any?,
            reason: Int
        ) {
            super.onTimelineChanged(timeline, manifest, reason)
        }
    })
    return player
}
