/*
 * Shows one image full screen in a zoomable view and lets the user set it as wallpaper or share
 * it. The path comes in as the TAG_URL extra, which start puts on the intent. onCreate loads that
 * path, makes the toolbar's back action finish the activity, and opens a WallPaperSettingBSD
 * bottom sheet when the set button is clicked. The sheet's callbacks treat the same string as a
 * local file path. Views are reached through getBinding, which reads a delegate that the
 * constructor creates from the layout id.
 */
package com.melteno.anime.boy.girl.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.WallPaperSettingBSD;
import com.melteno.anime.boy.girl.databinding.ActivityImageViewerBinding;
import com.melteno.anime.boy.girl.libs.CommonUtils;
import com.melteno.anime.boy.girl.libs.ImageLoader;
import com.jakewharton.rxbinding2.view.RxView;
import com.ortiz.touchview.TouchImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import utils.DisplayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ImageViewerActivity extends AppCompatActivity {

    /**
     * Passed to shareLocalFile as the request code for the share.
     */
    private static final int REQUEST_CODE_SHARE = 111;
    private static final String TAG_URL = "TAG_URL";

    /**
     * Created with a null marker and used by the static start to build the launch intent.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Created in onCreate and can be replaced through setWallPaperSettingBSD. The click handler
     * checks it for null before using it.
     */
    WallPaperSettingBSD wallPaperSettingBSD;

    private final ReadOnlyProperty bindingDelegate;

    public static final void setWallPaperSettingBSD(ImageViewerActivity activity, WallPaperSettingBSD wallPaperSettingBSD) {
        activity.wallPaperSettingBSD = wallPaperSettingBSD;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallPaperSettingBSD = new WallPaperSettingBSD();

        // Null if the activity was started without the extra. Both sheet callbacks capture this
        // same value.
        final String url = getIntent().getStringExtra(TAG_URL);
        TouchImageView imageView = getBinding().imageBackground;
        ImageLoader.load(imageView, url);
        getBinding().toolbar.setOnBackClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });

        // Clicks are throttled to 850 ms so the sheet is not opened twice
        RxView.clicks(getBinding().buttonSet).throttleFirst(850L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override

            public final void accept(Object it) {
                // An open sheet is dismissed first, so a new click shows a fresh sheet rather than
                // one that is already added.
                if (wallPaperSettingBSD != null && wallPaperSettingBSD.isAdded()){
                    wallPaperSettingBSD.dismiss();
                }
                if (wallPaperSettingBSD != null){
                    wallPaperSettingBSD.show(getSupportFragmentManager(), new WallPaperSettingBSD.OnWallPaperSettingBSDListener() {
                        @Override
                        public void onHomeClicked(boolean withLockScreen) {
                            // Sets the wallpaper from the file at url for either choice;
                            // withLockScreen does not change the call.
                            CommonUtils.setWallpaper(ImageViewerActivity.this, new File(url));
                        }

                        @Override
                        public void onSharedClicked() {
                            CommonUtils.shareLocalFile(ImageViewerActivity.this, new File(url), getString(R.string.app_name), REQUEST_CODE_SHARE);
                        }
                    });
                }
            }
        },  new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the transparent status bar comes back after returning from
        // other screens.
        DisplayUtils.setTransparentStatusBar(this);
    }

    /**
     * Holds the single property reference that getBinding passes to the delegate; index 0 is the
     * binding property.
     */
    public static final KProperty[] delegatedProperties =
            new KProperty[]{Reflection.property1(new PropertyReference1Impl(ImageViewerActivity.class, "binding", "getBinding()Lcom/melteno/anime/boy/girl/databinding/ActivityImageViewerBinding;", 0))};


    private final ActivityImageViewerBinding getBinding() {
        return (ActivityImageViewerBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Only the delegate is created here. The binding is first read in onCreate, after the activity
     * has been set up.
     */
    public ImageViewerActivity() {
        super();
        this.bindingDelegate = utils.ViewBindingDelegateKt.viewBinding(R.layout.activity_image_viewer);
    }

    public static final void start(Context context, String url) {
        Companion.start(context, url);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The url travels as the TAG_URL extra, which onCreate reads back with getStringExtra.
         */
        public final void start(Context context, String url) {
            Intent intent = new Intent(context, ImageViewerActivity.class);
            intent.putExtra(TAG_URL, url);
            context.startActivity(intent);
        }

    }
}
