// Plain stand-in for the GLES 2.0 video renderer (see GLWallpaperRenderer): it draws no video.
package com.melteno.anime.boy.girl.wallpapper;

import android.content.Context;

/**
 * GLES 2.0 renderer: the external texture the player's surface draws into and a cleared screen,
 * all from GLWallpaperRenderer.
 */
public class GLES20WallpaperRenderer extends GLWallpaperRenderer {

    public GLES20WallpaperRenderer(Context context) {
        super(context);
    }
}
