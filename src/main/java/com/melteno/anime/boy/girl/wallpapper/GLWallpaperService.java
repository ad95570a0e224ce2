/*
 * Plays the video whose path WallPaperUtils stores as a live wallpaper, drawing its frames through
 * an OpenGL ES renderer. onCreateEngine gives each wallpaper instance a GLWallpaperEngine. When
 * the engine's surface is created, it builds a GLSurfaceView, picks a GLES3 or GLES2 renderer from
 * the device's reported version, and starts an ExoPlayer that feeds that renderer. Hiding the
 * wallpaper releases the player and pauses the GL view, and showing it resumes the view and builds
 * a fresh player. Surface sizes and, when the slide option is on, home-screen offsets go to the
 * same renderer, which stays null until onSurfaceCreated runs createGLSurfaceView.
 */
package com.melteno.anime.boy.girl.wallpapper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.libs.Constant;
import com.melteno.anime.boy.girl.libs.PlayerUtils;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class GLWallpaperService extends WallpaperService {

    private static final String TAG = "GLWallpaperService";

    @Override
    public Engine onCreateEngine() {

        return new GLWallpaperEngine(this);
    }

    public class GLWallpaperEngine extends Engine {

        private static final String TAG = "GLWallpaperEngine";

        private final Context context;

        private GLWallpaperSurfaceView glSurfaceView = null;

        private SimpleExoPlayer exoPlayer = null;
        private MediaSource videoSource = null;
        private DefaultTrackSelector trackSelector = null;

        private GLWallpaperRenderer renderer = null;

        /**
         * Mirrors the slide option from preferences: it is read in onCreate and on each show, and
         * forced to false while hidden so offsets are ignored.
         */
        private boolean allowSlide = false;

        /**
         * Filled by getVideoMetadata before each player start and handed to the renderer; rotation
         * is in degrees, as MediaMetadataRetriever reports it.
         */
        private int videoRotation = 0;
        private int videoWidth = 0;
        private int videoHeight = 0;

        /**
         * Playback position captured when a player that was set to play is stopped.
         */
        private long progress = 0;

        public GLWallpaperEngine(final Context context) {

            this.context = context;
            // With touch events off, the engine gets no onTouchEvent callbacks.
            setTouchEventsEnabled(false);

        }

        /**
         * Any earlier view is ended through onDestroy before a new one replaces it. reqGlEsVersion
         * packs the major version into the upper 16 bits, so a GLES 3.2 device reports 0x30002 and
         * takes the GLES30 branch, while 0x20000 takes the GLES20 branch. Below that it shows a
         * toast and throws, so no engine can run.
         */
        private void createGLSurfaceView() {

            if (glSurfaceView != null) {

                glSurfaceView.onDestroy();
                glSurfaceView = null;
            }

            glSurfaceView = new GLWallpaperSurfaceView(context);

            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {

                throw new RuntimeException("Cannot get ActivityManager");
            }
            int reqGlEsVersion = activityManager.getDeviceConfigurationInfo().reqGlEsVersion;
            if (reqGlEsVersion >= 0x30000) {

                Utils.debug(TAG, "Support GLESv3");
                glSurfaceView.setEGLContextClientVersion(3);
                renderer = new GLES30WallpaperRenderer(context);

            } else if (reqGlEsVersion >= 0x20000) {

                Utils.debug(TAG, "Fallback to GLESv2");
                glSurfaceView.setEGLContextClientVersion(2);
                renderer = new GLES20WallpaperRenderer(context);

            } else {

                Toast
                        .makeText(context,
                                R.string.gles_version,
                                Toast.LENGTH_LONG)
                        .show();
                throw new RuntimeException("Needs GLESv2 or higher");
            }

            // setEGLContextClientVersion must precede setRenderer, as GLSurfaceView requires.
            // Asking to keep the EGL context across onPause lets a hidden-then-shown wallpaper
            // reuse its GL state where the device allows it.
            glSurfaceView.setPreserveEGLContextOnPause(true);
            glSurfaceView.setRenderer(renderer);
            // Continuous mode redraws every frame, so new video frames show without any
            // requestRender call.
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        }

        public Uri getUri() {
            return WallPaperUtils.INSTANCE.getUri(context);
        }

        /**
         * The retriever is released in finally even if setDataSource fails, and parsing happens
         * only after release. A missing key yields null, which makes parseInt throw. Every failure
         * is rethrown unchanged through sneakyThrow, so startPlayer stops before building a
         * player.
         */
        private void getVideoMetadata() {

            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String rotation, width, height;
                try {
                    retriever.setDataSource(context, getUri());
                    rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                } finally {
                    retriever.release();
                }

                this.videoRotation = Integer.parseInt(rotation);
                this.videoWidth = Integer.parseInt(width);
                this.videoHeight = Integer.parseInt(height);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Must run after createGLSurfaceView, since it hands the player to renderer. Any previous
         * player is released first. Metadata is read so the renderer knows frame size and
         * rotation, and prepare with play-when-ready comes last, once the renderer already holds
         * the player.
         */
        private void startPlayer() {

            if (exoPlayer != null) {
                stopPlayer();
            }

            getVideoMetadata();

            trackSelector = new DefaultTrackSelector();

            exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
            exoPlayer.setVolume(1.0f);

            int rendererCount = exoPlayer.getRendererCount();
            for (int i = 0; i < rendererCount; i++) {

                // Disable audio renderers so the wallpaper plays muted
                if (exoPlayer.getRendererType(i) == C.TRACK_TYPE_AUDIO) {

                    // Each call builds on the current parameters, so every audio renderer found
                    // stays disabled rather than only the last one.
                    trackSelector.setParameters(trackSelector.buildUponParameters()
                            .setRendererDisabled(i, true));
                }
            }
            // Repeat the whole video
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                    PlayerUtils.INSTANCE.getUserAgent(context));
            // ProgressiveMediaSource reads the single file at the stored URI through a data source
            // carrying the app's user agent.
            videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(getUri());

            renderer.setVideoSizeAndRotation(videoWidth, videoHeight, videoRotation);
            renderer.setSourcePlayer(exoPlayer);

            exoPlayer.prepare(videoSource);
            exoPlayer.setPlayWhenReady(true);
        }

        /**
         * Saves the position only when the player was set to play, then releases it. All three
         * player fields are nulled so the next startPlayer builds fresh ones; with no player it
         * only clears the other two.
         */
        private void stopPlayer() {

            if (exoPlayer != null) {

                if (exoPlayer.getPlayWhenReady()) {

                    Utils.debug(TAG, "Player stopping");
                    exoPlayer.setPlayWhenReady(false);
                    progress = exoPlayer.getCurrentPosition();
                    exoPlayer.stop();
                }
                exoPlayer.release();
                exoPlayer = null;
            }
            videoSource = null;
            trackSelector = null;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            SharedPreferences options = getSharedPreferences(Constant.OPTIONS_PREF, MODE_PRIVATE);
            this.allowSlide = options.getBoolean(Constant.SLIDE_WALLPAPER_KEY, false);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            if (allowSlide) {
                if (!isPreview()) {
                    // Launcher offsets run from 0 to 1, so xOffset 0 gives 0.5, 0.5 gives 0 and 1
                    // gives -0.5, centring the image on the middle page; in preview the image
                    // stays still.
                    renderer.setOffset(0.5f - xOffset, 0.5f - yOffset);
                }
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            renderer.setScreenSize(width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);

            createGLSurfaceView();

            // The size is taken from the surface frame so the renderer has a screen size before
            // the first frame; later resizes arrive through onSurfaceChanged.
            int width = surfaceHolder.getSurfaceFrame()
                    .width();
            int height = surfaceHolder.getSurfaceFrame()
                    .height();

            renderer.setScreenSize(width, height);

            startPlayer();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);

            stopPlayer();

            // Ends the GL view only after the player feeding it is gone.
            glSurfaceView.onDestroy();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Visibility can change before any surface exists, and without a renderer there is no
            // view or player to act on.
            if (renderer == null) {
                return;
            }
            if (visible) {

                // Re-reading the option on each show applies changes made while the wallpaper was
                // hidden.
                SharedPreferences options = getSharedPreferences(Constant.OPTIONS_PREF, Context.MODE_PRIVATE);
                this.allowSlide = options.getBoolean(Constant.SLIDE_WALLPAPER_KEY, false);

                // The GL view resumes before the player starts, so frames have a running renderer
                // to reach.
                glSurfaceView.onResume();
                startPlayer();
            } else {

                stopPlayer();

                glSurfaceView.onPause();

                allowSlide = false;
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public class GLWallpaperSurfaceView extends GLSurfaceView {

            private static final String TAG = "GLWallpaperSurface";

            public GLWallpaperSurfaceView(Context context) {
                super(context);
            }

            /**
             * Calls onDetachedFromWindow directly, which GLSurfaceView uses to stop its render
             * thread, ending rendering for this view.
             */
            public void onDestroy() {

                super.onDetachedFromWindow();
            }

            /**
             * Returning the engine's holder makes GLSurfaceView draw onto the wallpaper surface
             * instead of a surface of its own.
             */
            @Override
            public SurfaceHolder getHolder() {
                return GLWallpaperEngine.this.getSurfaceHolder();
            }
        }

    }

}
