/*
 * Exercises the live-wallpaper path. A downloaded clip is chosen on the video player screen, and
 * the system's live-wallpaper chooser is asked for GLWallpaperService. An engine built by
 * Robolectric then plays the file through a GL renderer picked from the device's reported GLES
 * version. engine() registers the clip's metadata and the device configuration before creating the
 * engine and its surface. field() reads private engine and renderer fields by reflection, and
 * leavePlayers from VideoJobs runs after each test.
 */
package com.melteno.anime.boy.girl.wallpapper;

import static com.melteno.anime.boy.girl.activities.ImageJobs.waitFor;
import static com.melteno.anime.boy.girl.activities.media.VideoJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.pm.ConfigurationInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.activities.media.VideoJobs;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.PlayerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GLWallpaperServiceTest {
    @After
    public void tearDown() {
        leavePlayers();
    }

    @Test
    public void aDownloadedVideoIsSetAsLiveWallpaperAndTheEnginePlaysItThroughTheRenderer() throws Exception {
        VideoJobs.start();
        File file = saved(PlayerUtils.INSTANCE.getFilePath("clip1.mp4"));
        Activity screen = player(video("109")).get();
        // The download button shows ic_video here; clicking it stores the file's path for the
        // wallpaper and asks the system to change the live wallpaper.
        assertEquals(R.drawable.ic_video, icon(screen.findViewById(R.id.ivDownload)));
        screen.findViewById(R.id.ivDownload).performClick();
        assertEquals(file.getPath(), WallPaperUtils.INSTANCE.getFilePath(screen));
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, asked.intent.getAction());
        // The chooser request must name this app's GLWallpaperService as the wallpaper component.
        assertEquals(new ComponentName(screen, GLWallpaperService.class),
                asked.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Answering that request with RESULT_OK must make the player screen finish.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());

        // reqGlEsVersion packs the major version in the upper 16 bits, so 0x30000 is GLES 3.0 and
        // the GLES 3 renderer is expected.
        WallpaperService.Engine engine = engine(0x30000);
        SimpleExoPlayer player = field(engine, "exoPlayer");
        GLWallpaperRenderer renderer = field(engine, "renderer");
        assertTrue(renderer instanceof GLES30WallpaperRenderer);
        // Engine and renderer must share one player object.
        assertSame(player, field(renderer, "player"));
        // 96 by 160 are the width and height engine() registers as the clip's metadata, so the
        // renderer takes its size from the retriever.
        assertEquals(96, renderer.videoWidth);
        assertEquals(160, renderer.videoHeight);
        assertEquals(Uri.parse(file.getPath()), player.getCurrentMediaItem().playbackProperties.uri);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        waitFor(player::isPlaying);
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
    }

    @Test
    public void withGles2OnlyItFallsBackStopsWhileHiddenAndWithoutGles2ItRefuses() throws Exception {
        Application app = VideoJobs.start();
        File file = saved(PlayerUtils.INSTANCE.getFilePath("clip1.mp4"));
        // No player screen is used here, so the clip path is written straight into the cache under
        // prefs_file_path for the engine to find.
        CacheUtils.getInstance(app).setValue("prefs_file_path", file.getPath());
        // 0x20000 is GLES 2.0, which must fall back to the GLES 2 renderer.
        WallpaperService.Engine engine = engine(0x20000);
        assertTrue(field(engine, "renderer") instanceof GLES20WallpaperRenderer);
        SimpleExoPlayer first = field(engine, "exoPlayer");
        // Hiding the wallpaper drops the player: the field becomes null and the old player returns
        // to STATE_IDLE.
        engine.onVisibilityChanged(false);
        assertNull(field(engine, "exoPlayer"));
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        // Showing it again must build a new player that starts playing.
        engine.onVisibilityChanged(true);
        SimpleExoPlayer again = field(engine, "exoPlayer");
        waitFor(again::isPlaying);
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());

        try {
            // 0x10000 is GLES 1.x; building the engine must throw and show the gles_version text
            // as a toast.
            engine(0x10000);
            fail("started without GLES 2");
        } catch (RuntimeException expected) {
            assertEquals(app.getString(R.string.gles_version), ShadowToast.getTextOfLatestToast());
        }
    }

    /** A wallpaper engine whose surface the system has made, on a device with the given GLES version. */
    private static WallpaperService.Engine engine(int glesVersion) {
        Application app = RuntimeEnvironment.getApplication();
        String path = WallPaperUtils.INSTANCE.getFilePath(app);
        // What the platform's media framework reads from the clip.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "96");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "160");
        // The device configuration must be set before setupService below, because the engine and
        // its renderer are created right after.
        ConfigurationInfo device = new ConfigurationInfo();
        device.reqGlEsVersion = glesVersion;
        shadowOf(app.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(device);
        WallpaperService.Engine engine = Robolectric.setupService(GLWallpaperService.class).onCreateEngine();
        // onCreate, then onSurfaceCreated, the order the system uses; the player and renderer are
        // read only after both.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        return engine;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // Only two owner types are handled: renderers are looked up on GLWallpaperRenderer and
        // anything else on GLWallpaperEngine. getDeclaredField does not search other classes, so a
        // field declared only in a subclass such as GLES30WallpaperRenderer would not be found.
        Class<?> type = owner instanceof GLWallpaperRenderer ? GLWallpaperRenderer.class : GLWallpaperService.GLWallpaperEngine.class;
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
