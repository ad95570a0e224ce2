/*
 * Narrows system broadcasts down to download-complete ones and runs a callback for the matching
 * download.
 */
package com.melteno.anime.boy.girl.libs.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears DownloadManager.ACTION_DOWNLOAD_COMPLETE and runs its callback: for one download id, or
 * for every finished download when made without an id.
 */
public class SharedDownloadBroadcastReceiver extends BroadcastReceiver {
    /**
     * -1 is both the "any download" marker and the default id read from an intent that has no
     * EXTRA_DOWNLOAD_ID.
     */
    private static final long ANY_DOWNLOAD = -1L;

    private final long downloadId;
    private final Runnable callback;

    public SharedDownloadBroadcastReceiver(Runnable callback) {
        this(ANY_DOWNLOAD, callback);
    }

    public SharedDownloadBroadcastReceiver(long downloadId, Runnable callback) {
        this.downloadId = downloadId;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ANY_DOWNLOAD);
        // For example, a receiver made with id 42 runs the callback for a broadcast about 42 and
        // skips one about 7; a receiver made without an id runs it for both.
        if (downloadId == ANY_DOWNLOAD || id == downloadId) {
            callback.run();
        }
    }
}
