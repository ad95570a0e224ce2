/*
 * Shows saved media files from local storage as banners, listing either videos or images depending
 * on a flag cached in CacheUtils. onCreate resolves the folder, builds a BannerAdapter whose click
 * handler opens an image viewer or a video player, fills the adapter, then updates the empty and
 * loading views. Videos are listed after a 100 ms delay on the main thread, with a thumbnail made
 * for each file. Images are listed synchronously from the resolved folder. The Companion starters
 * choose the folder extra, and startFromQuote also sets the cached flag before launching.
 */
package com.melteno.anime.boy.girl.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import utils.ToastUtils;
import utils.StringUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.activities.media.VideoPlayerActivity;
import com.melteno.anime.boy.girl.adapters.BannerAdapter;
import com.melteno.anime.boy.girl.databinding.ActivityImagesDownloadedBinding;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.CommonUtils;
import com.melteno.anime.boy.girl.models.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import utils.DisplayUtils;

public final class DownloadedImagesActivity extends AppCompatActivity {
    private static final String KEY_FOLDER = "KEY_FOLDER";
    /**
     * Property reference passed to the viewBinding delegate, so that getBinding can read the
     * binding through bindingDelegate.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DownloadedImagesActivity.class, "binding",
            "getBinding()Lcom/melteno/anime/boy/girl/databinding/ActivityImagesDownloadedBinding;", 0))};
    public static final Companion Companion = new Companion();
    BannerAdapter adapter;
    private final ReadOnlyProperty bindingDelegate = utils.ViewBindingDelegateKt.viewBinding(R.layout.activity_images_downloaded);
    /**
     * Set in onCreate from the intent extra and used only for the image listing; the video listing
     * reads CommonUtils.getVideoFolder instead.
     */
    private String folder = "";

    private final ActivityImagesDownloadedBinding getBinding() {
        return (ActivityImagesDownloadedBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Mode comes from cached state rather than the intent, so it is whatever the last caller
     * stored; startFromQuote sets it to false.
     */
    private final boolean isVideo() {
        return CacheUtils.getInstance(this).isVideo();
    }

    public static final void start(Context context) {
        Companion.start(context);
    }

    public static final void startFromQuote(Context context) {
        Companion.startFromQuote(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String folderIntent = getIntent().getStringExtra(KEY_FOLDER);
        // falls back to the image quotes folder when no folder was passed
        folder = StringUtils.orDefault(folderIntent, CommonUtils.getImageQuotesFolder(this));

        // This listener is replaced by the one set at the end of onCreate, which calls
        // onBackPressed instead of finish.
        getBinding().toolbar.setOnBackClickListener(() -> {
            finish();
            return Unit.INSTANCE;
        });

        adapter =
            new BannerAdapter(1, (Banner banner) -> {
                // A non-null thumbnail sends the banner to the image viewer; otherwise its file
                // path goes to the video player.
                if (banner.getThumbnail() != null)
                    ImageViewerActivity.Companion.start(this, banner.getThumbnail());
                else VideoPlayerActivity.Companion.start(this, banner.getFilePath());
                return Unit.INSTANCE;
            }, null);
        getBinding().recyclerView.setAdapter(adapter);

        boolean isVideo = isVideo();

        showLoading();
        if (isVideo) {
            // Listing is deferred 100 ms and then executed on the main thread, so every thumbnail
            // is decoded on the UI thread after the loading view is shown.
            utils.HandlerUtils.postDelayed(100L, () -> {
                executors.AppExecutors.Holder.getInstance().mainThread()
                    .execute(() -> {
                        BannerAdapter videoAdapter = adapter;
                        if (videoAdapter != null) {
                            List<String> filePaths = CommonUtils.listAllVideosInFolder(CommonUtils.getVideoFolder());
                            List<Banner> banners;
                            if (filePaths != null) {
                                banners = new ArrayList<>(filePaths.size());
                                for (String path : filePaths) {
                                    // Each video gets a MICRO_KIND thumbnail decoded from its
                                    // absolute path; for example, 5 files give 5 banners and 5
                                    // thumbnail decodes.
                                    banners.add(new Banner(null, null, 0, null, false, null, path,
                                            ThumbnailUtils.createVideoThumbnail(
                                                /* file = */ new File(path).getAbsolutePath(),
                                                /* kind = */ MediaStore.Images.Thumbnails.MICRO_KIND
                                            )));
                                }
                            } else {
                                // A null listing is still submitted, and the toast then reports
                                // whatever count the adapter holds.
                                banners = null;
                            }
                            videoAdapter.submitList(banners);
                        }

                        ToastUtils.show(this, (adapter != null ? adapter.getItemCount() : null) + " image(s)");
                        // showEmpty and dismissLoading run only after the list has been submitted
                        // on this path.
                        showEmpty();
                        dismissLoading();
                    });
                return Unit.INSTANCE;
            });

        } else {
            // Runs synchronously in onCreate; if it returns null, the toast, showEmpty and
            // dismissLoading are all skipped and the loading view stays visible.
            List<String> filePaths = CommonUtils.listAllImageFilesPathInFolder(folder);
            if (filePaths != null) {
                if (adapter != null) {
                    List<Banner> banners = new ArrayList<>(filePaths.size());
                    for (String path : filePaths) {
                        // Only the file path is set for each image; no thumbnail is generated
                        // here.
                        banners.add(new Banner(null, null, 0, path, false, null, null, null));
                    }
                    adapter.submitList(banners);
                }
                ToastUtils.show(this, (adapter != null ? adapter.getItemCount() : null) + " image(s)");
                showEmpty();
                dismissLoading();
            }
        }
        getBinding().toolbar.setOnBackClickListener(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        // ignores repeated taps within 850 ms
        RxView.clicks(getBinding().tvExplore).throttleFirst(850L, TimeUnit.MILLISECONDS)
            .subscribe(o -> finish(), IgnoreErrorConsumer.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayUtils.setStatusBarColor(this, Color.BLACK);
    }

    final void dismissLoading() {
        getBinding().viewProgress.setVisibility(View.GONE);
    }

    private void showLoading() {
        getBinding().viewProgress.setVisibility(View.VISIBLE);
    }

    final void showEmpty() {
        // Empty view is shown only when an adapter exists and reports zero items; with no adapter
        // it stays hidden.
        getBinding().viewEmpty.setVisibility(adapter != null && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * No folder extra is passed, so onCreate falls back to the image quotes folder, and the
         * cached video flag is left unchanged.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, DownloadedImagesActivity.class);
            context.startActivity(intent);
        }

        public final void startFromQuote(Context context) {
            // Cleared before launch because onCreate reads the mode from CacheUtils; the text
            // quotes folder is then passed as KEY_FOLDER.
            CacheUtils.getInstance(context).setIsVideo(false);
            Intent intent = new Intent(context, DownloadedImagesActivity.class);
            intent.putExtra(KEY_FOLDER, CommonUtils.getTextQuotesFolder(context));
            context.startActivity(intent);
        }
    }
}
