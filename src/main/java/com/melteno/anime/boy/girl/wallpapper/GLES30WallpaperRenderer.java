// Plain stand-in for the GLES 3.0 video renderer (see GLWallpaperRenderer): it draws no video.
package com.melteno.anime.boy.girl.wallpapper;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;

/**
 * GLES 3.0 renderer: makes the external texture the player's surface draws into and clears the screen.
 */
public class GLES30WallpaperRenderer extends GLWallpaperRenderer {

    public GLES30WallpaperRenderer(Context context) {
        super(context);
    }

    @Override
    protected int createTexture() {
        int[] textures = new int[1];
        GLES30.glGenTextures(1, textures, 0);
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        return textures[0];
    }

    @Override
    protected void clearFrame(int width, int height) {
        GLES30.glViewport(0, 0, width, height);
        GLES30.glClearColor(0f, 0f, 0f, 1f);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
    }
}
