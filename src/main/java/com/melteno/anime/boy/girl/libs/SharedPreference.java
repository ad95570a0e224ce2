/*
 * Stores the ad interval and the time an ad was last shown in their own preferences file,
 * PRODUCT_APP, which is looked up again on every call. Writes use apply, so they go to disk in the
 * background, but reads in the same process see them at once. Values never written read as 0.
 */
package com.melteno.anime.boy.girl.libs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {
    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String ADS_INTERVAL = "ADS_INTERVAL";
    public static final String ADS_LATEST_SHOWN = "ADS_LATEST_SHOWN";

    public SharedPreference() {
        super();
    }

    public void addAdsInterval(Context context, Integer value){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(ADS_INTERVAL, value);
        // apply does not block or report errors, unlike the commit calls in CacheUtils.
        editor.apply();
    }
    public Integer getAdsInterval(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 until an interval has been stored; the unit is whatever the caller chose to
        // store.
        return settings.getInt(ADS_INTERVAL, 0);
    }

    public void addLatestTimeAdsWasShown(Context context, Long value){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(ADS_LATEST_SHOWN, value);
        editor.apply();
    }

    public Long getLatestTimeAdsWasShown(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no ad time has been recorded yet.
        return settings.getLong(ADS_LATEST_SHOWN, 0);
    }
}
