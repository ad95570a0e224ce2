/*
 * Shows a splash screen drawn behind a transparent status bar, with an image sliding up, and after
 * a 1.5-second wait checks storage read and write permission. onCreate sets up the window, starts
 * ad loading, binds views and fills the permission array before it starts the timer, so the
 * timer's finish can rely on that array. When both permissions are held, or are granted on
 * request, the activity opens ImageMainActivity and finishes. A denial only finishes it. onDestroy
 * cancels the timer, so a splash that is closed early never opens the next screen.
 */
package com.melteno.anime.boy.girl.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.ads.AdmobAds;

public class SplashActivity extends AppCompatActivity {

    public ImageView imgMoon;
    private String[] permissions;
    private CountDownTimer timer;

    /**
     * The listener hides the navigation bar again whenever a visibility change arrives without the
     * fullscreen bit set; with IMMERSIVE_STICKY, bars the user swipes in show only briefly.
     */
    public void fullScreenCall() {
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                // hide the navigation bar again.
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lay out behind a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        fullScreenCall();

        setContentView(R.layout.activity_splash);

        loadAds();

        init();
        // The timer runs 1500 ms in 1000 ms ticks; onTick is empty, so only onFinish at about 1500
        // ms matters.
        timer = new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // start app
                ensurePermission();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving (Back) or being recreated (rotation) before the wait ends opens nothing.
        timer.cancel();
        super.onDestroy();
    }

    private void loadAds() {
        AdmobAds.getInterstitialInterval(this);
    }

    private void init() {
        ButterKnife.bind(this);

        // These two entries are what onRequestPermissionsResult checks when it requires exactly
        // two granted results.
        permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    }

    private void ensurePermission() {

        // If any one permission is missing, both are requested; the answer comes back in
        // onRequestPermissionsResult with request code 404.
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 404);
        } else {
            goToHomeScreen();
        }
    }

    /**
     * Returns true when the context or array is null or the array is empty, and false at the first
     * permission that is not granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onStart() {
        // onStart runs each time the activity becomes visible, so the slide-up animation replays
        // on every return.
        imgMoon = findViewById(R.id.imageView);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slideup);
        imgMoon.startAnimation(animation);
        super.onStart();
    }

    private void goToHomeScreen() {
        Intent i = new Intent(SplashActivity.this, ImageMainActivity.class);
        startActivity(i);
        // The custom slide transition is set right after startActivity, and finish removes the
        // splash from the back stack.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 404) {
            // An empty result array, as when the request is cancelled, counts as a denial, just
            // like either entry not being granted.
            boolean isGrantPermission = grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (isGrantPermission) {
                goToHomeScreen();
            } else {
                finish();
            }
        }
    }
}
