// Plain stand-in for the GLES 3.0 video renderer (see GLWallpaperRenderer): it draws no video.
package com.melteno.anime.boy.girl.wallpapper;

import android.content.Context;

/**
 * GLES 3.0 renderer: the external texture the player's surface draws into and a cleared screen,
 * all from GLWallpaperRenderer.
 */
public class GLES30WallpaperRenderer extends GLWallpaperRenderer {

    public GLES30WallpaperRenderer(Context context) {
        super(context);
    }
}
