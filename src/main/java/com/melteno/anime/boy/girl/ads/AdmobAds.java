/*
 * Static helpers for AdMob interstitials that keep one loaded ad in a shared static field. setUp
 * initialises the SDK, and getInterstitialInterval copies the remote-config interval into
 * SharedPreference. initFullAds loads a new ad only when that interval has passed since the last
 * recorded time. showFullAds then displays whatever ad is currently held, so it does nothing until
 * a load started by initFullAds has completed.
 */
package com.melteno.anime.boy.girl.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melteno.anime.boy.girl.FirebaseRemoteConfigUtils;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.libs.SharedPreference;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AdmobAds {

    /**
     * Holds the ad between its load and its display; it is cleared on load failure, dismissal or
     * show failure so one ad is never shown twice.
     */
    private static InterstitialAd mInterstitialAd;

    public static AdRequest adRequest(){
        return new AdRequest.Builder().build();
    }

    public static void getInterstitialInterval(Context context) {
        final SharedPreference preference = AdmobAds.getSharedPreference();
        // The value is fetched on an IO thread and the result is handled on the main thread; it is
        // stored as seconds, because initFullAds multiplies it by 1000.
        FirebaseRemoteConfigUtils.get("interstitial_interval", Integer.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object o) {
                preference.addAdsInterval(context,(int) o);
            }

            @Override
            public void onError(Throwable e) {
                // On any fetch error the interval becomes 0, which lets every initFullAds call
                // load an ad.
                preference.addAdsInterval(context,0);
            }
        });
    }

    private static SharedPreference getSharedPreference() {
        return new SharedPreference();
    }

    public static void initFullAds(final Context context){
        final SharedPreference sharedPreference = new SharedPreference();
        final Long TIME_ADD_SHOWN = getSharedPreference().getLatestTimeAdsWasShown(context);
        int INTERVAL = sharedPreference.getAdsInterval(context);
        // Elapsed milliseconds are compared with the interval in milliseconds, e.g. interval 60
        // and last time 30 s ago gives 30000 < 60000, so the method returns without loading.
        if((System.currentTimeMillis() - TIME_ADD_SHOWN) < (INTERVAL * 1000)){
            // KHONG HIEN ADD BECAUSE OF INTERVAL
            return ;
        }
        loadAd(context, context.getString(R.string.interstitial_ad_unit_id), adRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                // The timestamp is taken when the ad finishes loading, not when it is shown, so
                // the interval gate counts from load time.
                sharedPreference.addLatestTimeAdsWasShown(context,System.currentTimeMillis());
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    private static void loadAd(Context context, String adID, AdRequest adRequest, InterstitialAdLoadCallback adLoadCallback){
        InterstitialAd.load(context,adID,adRequest,adLoadCallback);
    }

    public static void setUp(Context context){
        // The initialisation-complete listener is empty, so nothing waits on the SDK being ready.
        MobileAds.initialize(context, initializationStatus -> {
        });
    }

    public static void showFullAds(Activity activity){
        // If no load has completed yet, or the last ad was already dismissed, the call is a no-op.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }
}
