/*
 * An extension that sets up looping, auto-starting playback of a URL in a PlayerView and reports
 * progress to an optional PlayerStateCallback. A null URL is reported as an error and returns null
 * without creating a player. Otherwise a SimpleExoPlayer is built and given a progressive source
 * whose data comes from LocalCacheDataSourceFactory. The player is then attached to the view and
 * given a listener that turns buffering, ready and error states into callback calls. The caller
 * gets the same player instance that the view now holds.
 */
@file:JvmName("PlayerUtilsKt")

package com.melteno.anime.boy.girl.libs

import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.melteno.anime.boy.girl.adapters.LocalCacheDataSourceFactory
import com.melteno.anime.boy.girl.adapters.video.PlayerStateCallback
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

fun PlayerView.loadVideo(url: String?, callback: PlayerStateCallback?): SimpleExoPlayer? {

    // With a null callback, a null url returns null and nothing is reported.
    if (url == null) {
        callback?.onPlayerError("Oops! Error occurred while playing media.")
        return null
    }

    //Create the player using SimpleExoPlayer.Builder

    val player = SimpleExoPlayer.Builder(
        context,
        DefaultRenderersFactory(context)
    ).setTrackSelector(DefaultTrackSelector()).setLoadControl(DefaultLoadControl()).build()
    // Playback begins as soon as the player reaches the ready state, and REPEAT_MODE_ALL restarts
    // the single source from its start when it ends.
    player.playWhenReady = true
    player.repeatMode = Player.REPEAT_MODE_ALL
    // Keeps the last frame on screen when the player is reset, instead of clearing the view.
    setKeepContentOnPlayerReset(true)

    val dataSourceFactory =
        LocalCacheDataSourceFactory(context)

    // Uri.parse does not check the string, so a malformed url surfaces later as a player error
    // rather than here.
    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
    player.prepare(mediaSource)

    //Add ExoPlayer to view
    this.player = player

    // this.player was just set to the same instance, so the listener is registered on the player
    // that is returned.
    this.player?.addListener(object : Player.EventListener {
        // Apart from onPlayerStateChanged and onPlayerError, the overrides here only forward to
        // the default implementations.
        override fun onSeekProcessed() {
            super.onSeekProcessed()
        }

        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {
            super.onTracksChanged(trackGroups, trackSelections)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // Each change into buffering, for example after a seek, calls onVideoBuffering again.
            if (playbackState == Player.STATE_BUFFERING) {
                callback?.onVideoBuffering(player)
            }
            if (playbackState == Player.STATE_READY) {
                // The cast holds because the view's player was set to a SimpleExoPlayer above.
                // Every change into ready, such as the return from buffering, reports the duration
                // again, and the duration can be C.TIME_UNSET while it is still unknown.
                callback?.onVideoDurationRetrieved((this@loadVideo.player as SimpleExoPlayer).duration, player)
            }
            // Started playing is reported only when ready and playWhenReady also holds.
            if (playbackState == Player.STATE_READY && player.playWhenReady) {
                callback?.onStartedPlaying(player)
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            // Here the callback receives the ExoPlaybackException, while the null-url path passes
            // a string message.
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

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
        }

        override fun onTimelineChanged(
            timeline: Timeline,
            reason: Int
        ) {
            super.onTimelineChanged(timeline, reason)
        }

        override fun onTimelineChanged(
            timeline: Timeline,
            manifest: Any?,
            reason: Int
        ) {
            super.onTimelineChanged(timeline, manifest, reason)
        }
    })
    return player
}
