package com.melteno.anime.boy.girl.activities.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.melteno.anime.boy.girl.MediaStandIn;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.Constant;
import com.melteno.anime.boy.girl.models.ImageModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the video-job tests share: a clean start, the player screen, the host's download service, waiting. */
public final class VideoJobs {
    private static final List<ActivityController<VideoPlayerActivity>> opened = new ArrayList<>();

    private VideoJobs() {
    }

    /** Video mode, no favourites, no stored wallpaper; public folders under the storage root as on a device. */
    public static Application start() throws Exception {
        MediaStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils cache = CacheUtils.getInstance(app);
        cache.setIsVideo(true);
        cache.setValue(Constant.VIDEO_FAVORITES, "");
        cache.setValue("prefs_file_path", "");
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its roots per authority for the JVM; each test has its own storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return app;
    }

    /** A stand-in video item, as the feeds give it. */
    public static ImageModel video(String id) {
        String url = MediaStandIn.start() + "files/clip1.mp4";
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"url\":\"" + url + "\"}", ImageModel.class);
    }

    /** The player screen as VideoPlayerActivity.start(context, model or url) opens it. */
    public static ActivityController<VideoPlayerActivity> player(Object modelOrUrl) {
        Intent[] started = new Intent[1];
        ContextWrapper caller = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        };
        if (modelOrUrl instanceof ImageModel) VideoPlayerActivity.start(caller, (ImageModel) modelOrUrl);
        else VideoPlayerActivity.start(caller, (String) modelOrUrl);
        ActivityController<VideoPlayerActivity> screen = Robolectric.buildActivity(VideoPlayerActivity.class, started[0]).setup();
        opened.add(screen);
        return screen;
    }

    /**
     * After each test, the player screens it left in the foreground leave it, as on a device, so
     * their players stop: the clock goes on for every test, and a player still looping the clip
     * takes the cache's hold on its URL from the next test's player.
     */
    public static void leavePlayers() {
        for (ActivityController<VideoPlayerActivity> screen : opened) {
            if (screen.get().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) screen.pause();
        }
        opened.clear();
    }

    /** Copies the stand-in clip to the path, as a finished download leaves it. */
    public static File saved(String path) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.copy(new File("stubs/mediaserver/data/files/clip1.mp4").toPath(), file.toPath());
        return file;
    }

    /** The one request the app queued with the system's DownloadManager. */
    public static DownloadManager.Request request() {
        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        try (Cursor queued = manager.query(new DownloadManager.Query())) {
            assertTrue(queued.getCount() == 1 && queued.moveToFirst());
            return shadowOf(manager).getRequest(queued.getLong(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
        }
    }

    /**
     * Does what the system's download service does with the queued request: fetches the URL into
     * its destination (or fails without a file), sets the status and broadcasts the completion.
     */
    public static void finishDownload(boolean succeed) throws Exception {
        DownloadManager.Request request = request();
        if (succeed) {
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                Files.copy(in, new File(shadowOf(request).getDestination().getPath()).toPath());
            }
        }
        shadowOf(request).setStatus(succeed ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resource the image view shows. */
    public static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
