package com.melteno.anime.boy.girl.models

import android.graphics.Bitmap

/**
 * One row of BannerAdapter: a text banner (title, description, resId or thumbnail) or a stored
 * file (an image path in thumbnail, or a video path in filePath with its decoded thumbnail bitmap).
 */
data class Banner(
    val title: String? = null,
    val description: String? = null,
    val resId: Int = 0,
    val thumbnail: String? = null,
    var isSelected: Boolean = false,
    val url: String? = null,
    val filePath: String? = null,
    val bitmap: Bitmap? = null
) {
    /** The stored file's path: filePath for a video, else the image path kept in thumbnail. */
    override fun toString(): String = filePath ?: thumbnail ?: ""
}
