/*
 * Starts SplashActivity through the full Robolectric lifecycle and checks that its imageView
 * exists and is shown, meaning it and each of its parents are visible.
 */
package com.melteno.anime.boy.girl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.melteno.anime.boy.girl.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashShowsItsImage() {
        // setup runs create, start and resume and makes the window visible.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.imageView);
        assertNotNull(image);
        assertTrue(image.isShown());
    }
}
