/*
 * Checks that the ad interval and the last time an ad was shown both read as zero before anything
 * is stored, and that values written through one SharedPreference are kept.
 */
package com.melteno.anime.boy.girl.libs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {
    @Test
    public void theAdTimingsStartAtZeroAndKeepWhatWasSaved() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreference preference = new SharedPreference();
        assertEquals(0, (int) preference.getAdsInterval(context));
        assertEquals(0L, (long) preference.getLatestTimeAdsWasShown(context));
        preference.addAdsInterval(context, 30);
        preference.addLatestTimeAdsWasShown(context, 1_700_000_000_000L);
        // A new SharedPreference reads both values back, so they are not held in the instance that
        // wrote them.
        assertEquals(30, (int) new SharedPreference().getAdsInterval(context));
        assertEquals(1_700_000_000_000L, (long) new SharedPreference().getLatestTimeAdsWasShown(context));
    }
}
