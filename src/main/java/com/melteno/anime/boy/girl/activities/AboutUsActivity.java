/*
 * Builds a vertical, centred column of two text views in code. The first shows the app name at 22
 * sp, and the second shows the about_version string filled with the build's version name.
 */
package com.melteno.anime.boy.girl.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melteno.anime.boy.girl.BuildConfig;
import com.melteno.anime.boy.girl.R;

/**
 * Shows the app's name and version, centred. The views are built in code; there is no layout.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);

        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setTextSize(22);
        name.setGravity(Gravity.CENTER);
        content.addView(name);

        TextView version = new TextView(this);
        version.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
        version.setGravity(Gravity.CENTER);
        content.addView(version);

        setContentView(content);
        // A theme without an action bar makes this null, so the up arrow is enabled only when the
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up only closes this screen; returning true marks the navigation as handled without
        // starting any parent activity.
        finish();
        return true;
    }
}
