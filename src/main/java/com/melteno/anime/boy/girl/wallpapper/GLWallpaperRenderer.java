// Plain stand-in for the wallpaper's video renderer: a renderer drawing with a device GPU can't be
// had here, so this one only gives the player its surface (a SurfaceTexture on a GL texture made on
// the GL thread), takes each new frame and keeps the sizes, rotation and offset; it draws no video.
package com.melteno.anime.boy.girl.wallpapper;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.SimpleExoPlayer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Base of the GLES 2 and 3 renderers, which share all of it: the player's surface, the frame loop
 * (it only clears the screen) and the sizes, rotation and offset the wallpaper engine gives.
 */
public abstract class GLWallpaperRenderer implements GLSurfaceView.Renderer {
    protected final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SimpleExoPlayer player;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    protected int screenWidth;
    protected int screenHeight;
    protected int videoWidth;
    protected int videoHeight;
    protected int videoRotation;
    protected float xOffset;
    protected float yOffset;

    public GLWallpaperRenderer(Context context) {
        this.context = context;
    }

    /**
     * Makes the texture name the player's frames go to. GLES 2.0 calls, which a GLES 3.0 context
     * takes as well (GLES30 inherits them from GLES20).
     */
    private int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        return textures[0];
    }

    private void clearFrame(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void setSourcePlayer(SimpleExoPlayer player) {
        this.player = player;
        attachSurface();
    }

    public void setScreenSize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    public void setVideoSizeAndRotation(int width, int height, int rotation) {
        this.videoWidth = width;
        this.videoHeight = height;
        this.videoRotation = rotation;
    }

    public void setOffset(float xOffset, float yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        surfaceTexture = new SurfaceTexture(createTexture());
        surface = new Surface(surfaceTexture);
        attachSurface();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        setScreenSize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
        clearFrame(screenWidth, screenHeight);
    }

    // The player is used on the main thread only, while the surface is made on the GL thread.
    private void attachSurface() {
        mainHandler.post(() -> {
            if (player != null && surface != null) {
                player.setVideoSurface(surface);
            }
        });
    }
}
