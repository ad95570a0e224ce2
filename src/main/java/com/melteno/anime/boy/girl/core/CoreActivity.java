/*
 * Base activity that inflates the subclass layout, binds its ButterKnife fields, then calls
 * onSyncViews, and releases the bindings in onDestroy.
 */
package com.melteno.anime.boy.girl.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class CoreActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // Runs after binding, so overrides can use the bound views and the restored state.
        onSyncViews(savedInstanceState);
    }

    public abstract int getLayout();

    public void onSyncViews(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }


}
