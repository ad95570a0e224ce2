// Stand-in for the consent SDK's ConsentInformation (not served here): answers the status stored on the device (UNKNOWN until one is stored), with no server.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String PREFS = "consent_information";
    private static final String KEY_STATUS = "consent_status";

    private static ConsentInformation instance;

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    /**
     * Answers on the main thread, after the caller has returned: the stored status, or a failure
     * when no publisher id is given.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (publisherIds == null || publisherIds.length == 0) {
                listener.onFailedToUpdateConsentInfo("No publisher ids given");
                return;
            }
            ConsentStatus status;
            try {
                status = ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
            } catch (IllegalArgumentException e) {
                status = ConsentStatus.UNKNOWN;
            }
            listener.onConsentInfoUpdated(status);
        });
    }

    /**
     * No location service is asked here, so the location is always unknown.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
