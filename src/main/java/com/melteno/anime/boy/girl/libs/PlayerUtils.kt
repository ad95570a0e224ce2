package com.melteno.anime.boy.girl.libs

import android.content.Context
import android.net.Uri
import r6.r_2
import t6.j0_2
import z5.g_2
import z5.j_2

object PlayerUtils {

    fun getFilePath(fileName: String = ""): String {
        // With the default empty name this is just the video folder path.
        return CommonUtils.getVideoFolder() + fileName
    }


    fun buildMediaSource(context: Context, uri: Uri): j_2 {
        val type = j0_2.R(uri)
        val mediaDataSourceFactory = r_2(context, j0_2.P(context, context.packageName))
        // Only type 3 is supported; every other type throws IllegalStateException.
        when (type) {
            3 -> return g_2.b_2(mediaDataSourceFactory).a(uri)
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    fun getUserAgent(context: Context): String {
        val userAgent = j0_2.P(context, context.packageName)
        return userAgent
    }
}
