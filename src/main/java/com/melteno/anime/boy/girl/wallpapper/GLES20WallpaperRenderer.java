// Plain stand-in for the GLES 2.0 video renderer (see GLWallpaperRenderer): it draws no video.
package com.melteno.anime.boy.girl.wallpapper;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * GLES 2.0 renderer: makes the external texture the player's surface draws into and clears the screen.
 */
public class GLES20WallpaperRenderer extends GLWallpaperRenderer {

    public GLES20WallpaperRenderer(Context context) {
        super(context);
    }

    @Override
    protected int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        return textures[0];
    }

    @Override
    protected void clearFrame(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
