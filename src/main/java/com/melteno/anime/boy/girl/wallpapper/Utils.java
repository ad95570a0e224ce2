package com.melteno.anime.boy.girl.wallpapper;

import android.util.Log;

/**
 * Logging for the live wallpaper classes.
 */
public final class Utils {
    private Utils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
