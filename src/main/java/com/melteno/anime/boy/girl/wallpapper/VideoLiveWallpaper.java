package com.melteno.anime.boy.girl.wallpapper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;

/**
 * Opens the system screen that sets GLWallpaperService (the video live wallpaper) as wallpaper.
 */
public final class VideoLiveWallpaper {
    private VideoLiveWallpaper() {
    }

    /**
     * The result comes back to the activity under requestCode. Where the system has no preview
     * screen for one live wallpaper, the live wallpaper chooser is opened instead.
     */
    public static void setToWallPaper(Activity activity, int requestCode) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, GLWallpaperService.class));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode);
        }
    }
}
