/*
 * Base for grid screens that page either images or videos, chosen from the cached video flag each
 * time the view is created. onCreateView inflates the shared layout, builds a three-column grid,
 * takes the paging adapter for the subclass's adapter type and adds a tap handler. It then calls
 * the subclass's load method, which should feed pages back through submitImageAdapter or
 * submitVideoAdapter. Only the adapter for the chosen mode is created, so the other stays null and
 * the methods that use it must not be called in that mode. onResume hides the overlay that a tap
 * shows and resets the adapter's display state.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.ImagesPagingAdapter;
import com.melteno.anime.boy.girl.adapters.video.VideosPagingAdapter;
import com.melteno.anime.boy.girl.ads.AdmobAds;
import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.NetworkPagingUtils;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.models.ImageModel;

import java.util.HashMap;

import listeners.ItemClickListener;

abstract class BaseMediaFragment extends BaseFragment {
    @BindView(R.id.rcvData)
    public RecyclerView rcvData;
    @BindView(R.id.view_holder)
    public View viewHolder;

    /**
     * After onCreateView only one of these two is non-null, depending on isVideo at that moment.
     */
    private ImagesPagingAdapter adapter;
    private VideosPagingAdapter videoAdapter;

    public abstract ImagesAdapterType getImageAdapterType();

    public abstract VideoAdapterType getVideoAdapterType();

    public abstract void loadImages();

    public abstract void loadVideos();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.fragment_media, container, false);
        ButterKnife.bind(this, view);

        // Full-screen ads are set up before any tap can reach showFullAds.
        AdmobAds.initFullAds(requireContext());
        rcvData.setHasFixedSize(true);
        rcvData.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        if (isVideo()) {
            videoAdapter = NetworkPagingUtils.getVideosAdapter(getVideoAdapterType());
            rcvData.setAdapter(videoAdapter);

            // A tap first runs the click handler, which opens the player, and then asks for a
            // full-screen ad with no callback.
            rcvData.addOnItemTouchListener(new ItemClickListener(requireContext(), (view1, position, isLongClick) -> {
                onVideoClick(position);
                AdmobAds.showFullAds(null);
                return null;
            }));

            loadVideos();
        } else {
            adapter = NetworkPagingUtils.getImagesAdapter(getImageAdapterType());
            rcvData.setAdapter(adapter);

            // Image taps go through onImageClick, which in the base class only shows the overlay,
            // so opening a viewer is left to subclasses.
            rcvData.addOnItemTouchListener(new ItemClickListener(requireContext(), (view1, position, isLongClick) -> {
                onImageClick(position);
                AdmobAds.showFullAds(null);
                return null;
            }));

            loadImages();
        }
        return view;
    }

    /**
     * The overlay view is shown before the player opens, and onResume hides it when the user comes
     * back.
     */
    public void onVideoClick(int position) {
        viewHolder.setVisibility(View.VISIBLE);
        openVideoViewer(position);
    }

    public void onImageClick(int position) {
        viewHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewHolder.setVisibility(View.GONE);
        // This depends on the mode being the same as when the view was created, since only that
        // mode's adapter exists.
        if (isVideo()) {
            // video
            videoAdapter.changeUI(0);
        } else {
            adapter.changeUI(0);
        }
    }

    public void submitImageAdapter(PagingData<ImageModel> imageModelPagingData) {
        adapter.submitData(getLifecycle(), imageModelPagingData);
    }

    public void submitVideoAdapter(PagingData<ImageModel> imageModelPagingData) {
        videoAdapter.submitData(getLifecycle(), imageModelPagingData);
    }

    public void openImageViewer(int position) {
        SlideShowActivity.start(requireContext(), getImageAdapterType(), position);
    }

    public void openVideoViewer(int position) {
        // Passes the item at the tapped position in the video adapter to the player.
        VideoPlayerActivity.start(requireContext(), videoAdapter.get(position));
    }

    // Utils

    public HashMap<String, Object> sortByIdDesc() {
        return new HashMap<String, Object>() {{
            put("sortBy", "id");
            put("sortType", "DESC");
        }};
    }

    /**
     * isNew is unboxed, so a null argument throws NullPointerException; filterIsNew(false) gives
     * isNew 0, sortBy name, sortType ASC.
     */
    public HashMap<String, Object> filterIsNew(Boolean isNew) {
        return new HashMap<String, Object>() {{
            put("isNew", isNew ? 1 : 0);
            put("sortBy", "name");
            put("sortType", "ASC");
        }};
    }

}
