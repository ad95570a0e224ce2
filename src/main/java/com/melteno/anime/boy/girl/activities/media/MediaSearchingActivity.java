/*
 * Shows a paged list of either images or videos for one category passed in through the launching
 * intent. onCreate reads that category and finishes at once if it is missing. It then picks the
 * image or video path from the cached isVideo flag, wires item clicks to the slideshow or the
 * video player, and observes paging LiveData from the shared PagingViewModel, pushing each
 * snapshot into the chosen adapter. onResume hides the overlay that a click shows and resets the
 * adapter's UI state.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.ImagesPagingAdapter;
import com.melteno.anime.boy.girl.adapters.video.VideosPagingAdapter;
import com.melteno.anime.boy.girl.ads.AdmobAds;
import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.NetworkPagingUtils;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.databinding.ActivityImagesCategoryBinding;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.models.ImageModel;
import com.melteno.anime.boy.girl.vm.PagingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class MediaSearchingActivity extends AppCompatActivity {
    /**
     * Intent extra key: Companion.start writes the category under it and onCreate reads it back,
     * so both sides must use this same constant.
     */
    private static final String TAG_CATEGORY = "TAG_CATEGORY";

    // Property metadata required by the view binding delegate
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(MediaSearchingActivity.class, "binding",
            "getBinding()Lcom/melteno/anime/boy/girl/databinding/ActivityImagesCategoryBinding;", 0))};
    /**
     * Singleton holding the start helper; the static start method forwards to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Only one of adapter and videoAdapter is assigned in onCreate, chosen by isVideo; the other
     * stays null, which is why the observers and onResume test for null before use.
     */
    private ImagesPagingAdapter adapter;
    private CategoryModel category;
    private VideosPagingAdapter videoAdapter;
    /**
     * Supplies the binding for the activity_images_category layout; getBinding passes
     * delegatedProperties[0] as the property key.
     */
    private final ReadOnlyProperty bindingDelegate = utils.ViewBindingDelegateKt.viewBinding(R.layout.activity_images_category);

    private ActivityImagesCategoryBinding getBinding() {
        return (ActivityImagesCategoryBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Read from the CacheUtils singleton on every call rather than stored. If the flag changes
     * between onCreate and onResume, onResume tests the adapter field that was never set, finds
     * null and resets nothing.
     */
    private boolean isVideo() {
        return CacheUtils.getInstance(this).isVideo();
    }

    /**
     * Shows the full-screen ad and starts loading the banner in adView; onCreate runs initFullAds
     * before calling this.
     */
    private void loadAd() {
        AdmobAds.showFullAds(this);
        getBinding().adView.loadAd(AdmobAds.adRequest());
    }

    public static void start(Context context, CategoryModel category) {
        Companion.start(context, category);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdmobAds.initFullAds(this);
        loadAd();

        // Kotlin Function0 wrapper so the toolbar's back action can call finish on this activity.
        final class FinishOnBack extends Lambda implements Function0 {
            FinishOnBack() {
                super(0);
            }

            @Override
            public Object invoke() {
                MediaSearchingActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        getBinding().toolbar.setOnBackClickListener(new FinishOnBack());

        // Without a category there is nothing to page, so the activity closes, and the return
        // skips the setup below.
        category = getIntent().getParcelableExtra(TAG_CATEGORY);
        if (category == null) {
            finish();
            return;
        }

        String name = category.getName();
        // A null category name falls back to the app name as the toolbar title.
        if (name == null) {
            name = getString(R.string.app_name);
        }
        getBinding().toolbar.setTitle(name, true);

        String categoryId = category.getId();
        // A null id becomes an empty string so the paging function always gets a non-null id; the
        // name is passed as is and may be null.
        if (categoryId == null) {
            categoryId = "";
        }

        // Both branches assign data and observer, and the single observe call after the if/else
        // subscribes whichever pair was built.
        LiveData<PagingData<ImageModel>> data;
        Observer<PagingData<ImageModel>> observer;
        if (isVideo()) {
            videoAdapter = NetworkPagingUtils.getVideosAdapter(VideoAdapterType.CATEGORY);
            getBinding().recyclerView.setAdapter(videoAdapter);

            final class VideoClickListener extends Lambda implements Function3 {
                VideoClickListener() {
                    super(3);
                }

                @Override
                public Object invoke(Object view, Object position, Object longClick) {
                    // The overlay stays visible while the next screen opens; onResume sets it back
                    // to GONE.
                    getBinding().viewHolder.setVisibility(View.VISIBLE);
                    int index = ((Number) position).intValue();
                    VideoPlayerActivity.Companion.start(MediaSearchingActivity.this,
                            videoAdapter != null ? videoAdapter.get(index) : null);
                    AdmobAds.showFullAds(null);
                    return Unit.INSTANCE;
                }
            }
            utils.ViewUtils.onItemClick(getBinding().recyclerView, new VideoClickListener());

            Function2<String, String, LiveData<PagingData<ImageModel>>> videos =
                    PagingViewModel.Companion.getInstance().getVideos();
            data = videos.invoke(categoryId, category.getName());
            observer = new Observer<PagingData<ImageModel>>() {
                @Override
                public void onChanged(PagingData<ImageModel> pagingData) {
                    if (videoAdapter != null) {
                        // submitData is tied to the activity lifecycle, so the adapter stops
                        // collecting this snapshot when that lifecycle is destroyed.
                        videoAdapter.submitData(getLifecycle(), pagingData);
                    }
                }
            };
        } else {
            adapter = NetworkPagingUtils.getImagesAdapter(ImagesAdapterType.CATEGORY);
            getBinding().recyclerView.setAdapter(adapter);

            final class ImageClickListener extends Lambda implements Function3 {
                ImageClickListener() {
                    super(3);
                }

                @Override
                public Object invoke(Object view, Object position, Object longClick) {
                    getBinding().viewHolder.setVisibility(View.VISIBLE);
                    // The slideshow gets the CATEGORY adapter type and the position, not the item,
                    // and locates the image from those.
                    SlideShowActivity.start(MediaSearchingActivity.this, ImagesAdapterType.CATEGORY,
                            ((Number) position).intValue());
                    AdmobAds.showFullAds(null);
                    return Unit.INSTANCE;
                }
            }
            utils.ViewUtils.onItemClick(getBinding().recyclerView, new ImageClickListener());

            Function2<String, String, LiveData<PagingData<ImageModel>>> images =
                    PagingViewModel.Companion.getInstance().getImages();
            data = images.invoke(categoryId, category.getName());
            observer = new Observer<PagingData<ImageModel>>() {
                @Override
                public void onChanged(PagingData<ImageModel> pagingData) {
                    if (adapter != null) {
                        adapter.submitData(getLifecycle(), pagingData);
                    }
                }
            };
        }
        // Observing with the activity as owner delivers snapshots only while it is started and
        // drops the observer when it is destroyed.
        data.observe(this, observer);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return, including from the player or slideshow, undoing the VISIBLE set by
        // the click listeners.
        getBinding().viewHolder.setVisibility(View.GONE);
        if (isVideo()) {
            if (videoAdapter != null) {
                videoAdapter.changeUI(0);
            }
        } else {
            if (adapter != null) {
                adapter.changeUI(0);
            }
        }

        utils.DisplayUtils.setStatusBarColor(this, Color.BLACK);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Packs the category as a Parcelable extra under TAG_CATEGORY and launches the activity
         * from the given context.
         */
        public void start(Context context, CategoryModel category) {
            Intent intent = new Intent(context, MediaSearchingActivity.class);
            intent.putExtra(TAG_CATEGORY, category);
            context.startActivity(intent);
        }
    }
}
