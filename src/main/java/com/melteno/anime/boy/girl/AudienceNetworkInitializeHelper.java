package com.melteno.anime.boy.girl;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK once per process; later calls do nothing.
 */
public final class AudienceNetworkInitializeHelper {

    private AudienceNetworkInitializeHelper() {
    }

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context.getApplicationContext());
        }
    }
}
