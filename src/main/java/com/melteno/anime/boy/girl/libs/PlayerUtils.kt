/*
 * Helpers for ExoPlayer: build a video file path under the folder from CommonUtils.getVideoFolder,
 * build a progressive media source for a URI, and make a user agent from the app package name.
 */
package com.melteno.anime.boy.girl.libs

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

object PlayerUtils {

    /**
     * This is plain string concatenation, so the folder value must already end with a separator
     * for the result to name a file inside it.
     */
    fun getFilePath(fileName: String = ""): String {
        return CommonUtils.getVideoFolder() + fileName
    }


    /**
     * The data source factory is created before the type check, so an unsupported URI still builds
     * a factory before the exception is thrown.
     */
    fun buildMediaSource(context: Context, uri: Uri): MediaSource {
        val type = Util.inferContentType(uri)
        val mediaDataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
        // Only C.TYPE_OTHER (a plain file) is supported; every other type throws IllegalStateException.
        when (type) {
            C.TYPE_OTHER -> return ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri)
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    fun getUserAgent(context: Context): String {
        return Util.getUserAgent(context, context.packageName)
    }
}
