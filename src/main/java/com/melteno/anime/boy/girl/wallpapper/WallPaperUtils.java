/*
 * Keeps the path of the video chosen for the live wallpaper in CacheUtils under one key.
 * setLiveWallPaper stores the path and then calls VideoLiveWallpaper.setToWallPaper, and the
 * wallpaper engine reads the path back through getUri each time it starts a player. A single
 * INSTANCE with a private constructor serves all callers.
 */
package com.melteno.anime.boy.girl.wallpapper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.melteno.anime.boy.girl.libs.CacheUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WallPaperUtils {

    public static final WallPaperUtils INSTANCE = new WallPaperUtils();
    private static final String FILE_PATH = "prefs_file_path";

    private WallPaperUtils() {
    }

    public final String getFilePath(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        String filePath = CacheUtils.getInstance(context)
                .getStringValue(FILE_PATH, "");
        Intrinsics.checkNotNullExpressionValue(filePath, "CacheUtils.getInstance(c…tringValue(FILE_PATH, \"\")");

        return filePath;
    }

    public final Uri getUri(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        Uri uri = Uri.parse(getFilePath(context));
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(getFilePath(context))");

        return uri;
    }

    public final void setLiveWallPaper(final Activity activity, final String filePath, final int requestCode) {

        Intrinsics.checkNotNullParameter(activity, "activity");

        CacheUtils.getInstance(activity)
                .setValue(FILE_PATH, filePath);

        // The path is stored before setToWallPaper runs, so getUri returns the new path from then
        // on.
        VideoLiveWallpaper.setToWallPaper(activity, requestCode);
    }
}
