// Stand-in for the AdMob SDK's InterstitialAd (not served here): no ad is ever filled, every load fails through its callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** The "no fill" code: the request was fine but no ad came back. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * There is no ad server here, so the callback always gets onAdFailedToLoad, on the main
     * thread after the caller has returned.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No fill for ad unit " + adUnitId)));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
