/*
 * Drives the launch path. SplashActivity animates its image and waits 1.5 s of main-looper time.
 * It then asks for the storage permissions unless they are held, and opens ImageMainActivity once
 * both are granted. The tests move the looper clock to exact uptimes around that wait, answer the
 * permission request by hand and read started activities with ImageJobs.nextStarted.
 */
package com.melteno.anime.boy.girl.activities;

import static com.melteno.anime.boy.girl.activities.ImageJobs.nextStarted;
import static com.melteno.anime.boy.girl.activities.ImageMainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.melteno.anime.boy.girl.AppLauncher;
import com.melteno.anime.boy.girl.MediaStandIn;
import com.melteno.anime.boy.girl.libs.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.util.LocaleContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The exact pair, in this order, that the splash must request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The values of PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, passed as grant
     * results.
     */
    private static final int GRANTED = 0, DENIED = -1;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MediaStandIn.start();
        // Image mode, so the main screen's first page is the image feed the last assertion
        // compares.
        CacheUtils.getInstance(app).setIsVideo(false);
    }

    private static void runUntil(long uptime) {
        // idleFor moves the main looper forward by the gap to the target uptime and runs each
        // message due by then. Callers therefore pass times counted from the activity's creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    /** The launcher's splash, with its slide-up image, run for its 1.5 s: nothing happens before. */
    private SplashActivity launchAndWait() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The slide-up animation must already be running when setup returns.
        assertFalse(shadowOf(splash.imgMoon).getAnimations().isEmpty());
        // At 1400 ms the delayed step has not run yet: there is no permission request and no
        // started activity.
        runUntil(created + 1400);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertNull(nextStarted());
        runUntil(created + 1500);
        return splash;
    }

    @Test
    public void launcherOpensTheMainScreenShowingTheHomeFeed() throws Exception {
        assertTrue(app instanceof AppLauncher);
        assertNotNull(LocaleContextWrapper.getInstance());
        SplashActivity splash = launchAndWait();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        shadowOf(app).grantPermissions(STORAGE);
        // Both results granted, as the system dialog would report them; the splash then starts
        // ImageMainActivity and finishes.
        splash.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{GRANTED, GRANTED});

        Intent main = opened(ImageMainActivity.class);
        assertTrue(splash.isFinishing());
        ImageMainActivity activity = Robolectric.buildActivity(ImageMainActivity.class, main).setup().get();
        // The main screen's first page must show what the server returns for the home query: not
        // new only, sorted by name ascending.
        assertShows(served("images?isNew=0&sortBy=name&sortType=ASC"), page(activity, 0));
    }

    @Test
    public void refusingAPermissionClosesTheSplash() throws Exception {
        SplashActivity splash = launchAndWait();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // One denial among the two results is enough to finish the splash.
        splash.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{GRANTED, DENIED});
        assertTrue(splash.isFinishing());
        // Every started intent is drained, not just the first.
        for (Intent started; (started = nextStarted()) != null; ) {
            assertNull(started.getComponent()); // only the system's permission request, no screen of the app
        }
    }

    @Test
    public void permissionsAlreadyHeldGoStraightToTheMainScreen() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        SplashActivity splash = launchAndWait();
        // With both permissions held beforehand, the splash asks for nothing and opens the main
        // screen straight after the wait.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        opened(ImageMainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeTheWaitEndsOpensNothing() {
        shadowOf(app).grantPermissions(STORAGE);
        long created = SystemClock.uptimeMillis();
        // The splash is destroyed right after setup, well inside its wait; running the clock to 2
        // s then checks that destroying it keeps the pending step from opening any screen.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        runUntil(created + 2000);
        assertNull(nextStarted());
    }
}
