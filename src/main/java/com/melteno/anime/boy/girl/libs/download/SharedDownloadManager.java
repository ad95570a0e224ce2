package com.melteno.anime.boy.girl.libs.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * Downloads one url to a local path through the system DownloadManager and reports the end of
 * that download: onSuccess when it finished with the file in place, onFailure otherwise.
 * Built with with(activity), then title, callbacks and download(url, path).
 */
public final class SharedDownloadManager {
    private final Context context;
    private final DownloadManager downloadManager;
    private String title;
    private Runnable onSuccess;
    private Runnable onFailure;

    private SharedDownloadManager(Context context, DownloadManager downloadManager) {
        this.context = context;
        this.downloadManager = downloadManager;
    }

    /**
     * Null when the activity is gone or finishing, or the system has no download service.
     */
    public static SharedDownloadManager with(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return null;
        }
        // The application context outlives the activity, so the end of the download is still heard.
        return new SharedDownloadManager(activity.getApplicationContext(), downloadManager);
    }

    /**
     * True when a file is stored at path.
     */
    public static boolean exists(String path) {
        return path != null && new File(path).isFile();
    }

    public SharedDownloadManager title(String title) {
        this.title = title;
        return this;
    }

    public SharedDownloadManager onSuccess(Runnable onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public SharedDownloadManager onFailure(Runnable onFailure) {
        this.onFailure = onFailure;
        return this;
    }

    /**
     * Queues the download; a missing url or path, or a request the system refuses, fails at once.
     */
    public void download(String url, String path) {
        if (url == null || path == null) {
            run(onFailure);
            return;
        }
        File file = new File(path);
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        final long id;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(title)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationUri(Uri.fromFile(file));
            id = downloadManager.enqueue(request);
        } catch (RuntimeException e) {
            run(onFailure);
            return;
        }
        final SharedDownloadBroadcastReceiver[] receiver = new SharedDownloadBroadcastReceiver[1];
        receiver[0] = new SharedDownloadBroadcastReceiver(id, () -> {
            context.unregisterReceiver(receiver[0]);
            run(succeeded(id) && exists(path) ? onSuccess : onFailure);
        });
        context.registerReceiver(receiver[0], new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private boolean succeeded(long id) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    private static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
