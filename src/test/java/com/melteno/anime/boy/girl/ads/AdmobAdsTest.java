/*
 * Checks how AdmobAds turns the remote interstitial_interval value into a stored interval, and how
 * initFullAds uses that interval to decide whether to load an interstitial. Remote Config defaults
 * supply the value, getInterstitialInterval stores it through SharedPreference, and the tests poll
 * the stored number. Whether a load was asked for is read off the main looper, where a request
 * leaves a posted task behind.
 */
package com.melteno.anime.boy.girl.ads;

import static com.melteno.anime.boy.girl.activities.ImageJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melteno.anime.boy.girl.libs.SharedPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreference preference = new SharedPreference();

    @After
    public void clearRemoteConfig() {
        // Empties the Remote Config defaults so one test's interval value cannot reach the next.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    /** Whether initFullAds asked for an interstitial (the ad stand-in answers "no fill" on the main looper). */
    private boolean initFullAdsLoads() {
        // Draining the looper first means any task pending afterwards was posted by this
        // initFullAds call.
        shadowOf(Looper.getMainLooper()).idle();
        AdmobAds.initFullAds(app);
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    @Test
    public void remoteIntervalIsStoredAndNoInterstitialLoadsInsideIt() throws Exception {
        // Storing 5 beforehand ensures the wait sees the remote 30 being written, not a leftover
        // value.
        preference.addAdsInterval(app, 5);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("interstitial_interval", 30));
        AdmobAds.getInterstitialInterval(app);
        waitFor(() -> preference.getAdsInterval(app) == 30);

        // 10 seconds since the last ad is inside the 30-second interval, so nothing loads; 31
        // seconds is past it, so a load is asked for.
        preference.addLatestTimeAdsWasShown(app, System.currentTimeMillis() - 10_000);
        assertFalse(initFullAdsLoads());
        preference.addLatestTimeAdsWasShown(app, System.currentTimeMillis() - 31_000);
        assertTrue(initFullAdsLoads());
    }

    @Test
    public void anUnreadableIntervalStoresZeroSoEveryCallLoads() throws Exception {
        preference.addAdsInterval(app, 30);
        // Text that cannot be read as a number is stored as 0, replacing the earlier 30; with a
        // zero interval, an ad shown just now does not block a load.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("interstitial_interval", "soon"));
        AdmobAds.getInterstitialInterval(app);
        waitFor(() -> preference.getAdsInterval(app) == 0);
        preference.addLatestTimeAdsWasShown(app, System.currentTimeMillis());
        assertTrue(initFullAdsLoads());
        assertEquals(0, (int) preference.getAdsInterval(app));
    }
}
