/*
 * Home tab of the media grid. It supplies the HOME adapter types, and for both images and videos
 * it loads items whose isNew filter is 0, sorted by name ascending, keeping the results only while
 * the view exists. Image taps open the slideshow through the host activity's ad callback.
 */
package com.melteno.anime.boy.girl.activities.media;

import com.melteno.anime.boy.girl.activities.ImageMainActivity;
import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.vm.PagingViewModel;

public class HomeMediaFragment extends BaseMediaFragment {

    public static HomeMediaFragment newInstance() {
        return new HomeMediaFragment();
    }

    @Override
    public ImagesAdapterType getImageAdapterType() {
        return ImagesAdapterType.HOME;
    }

    @Override
    public VideoAdapterType getVideoAdapterType() {
        return VideoAdapterType.HOME;
    }

    @Override
    public void loadImages() {
        PagingViewModel.Companion.getInstance()
                .getQueryImages()
                .invoke(filterIsNew(false))
                .observe(getViewLifecycleOwner(), this::submitImageAdapter);
    }

    @Override
    public void loadVideos() {
        PagingViewModel.Companion.getInstance()
                .getQueryVideos()
                .invoke(filterIsNew(false))
                .observe(getViewLifecycleOwner(), this::submitVideoAdapter);
    }

    @Override
    public void onImageClick(int position) {
        // The cast requires the host to be ImageMainActivity; the slideshow opens only when showAd
        // runs the callback.
        super.onImageClick(position);
        ((ImageMainActivity) requireActivity()).showAd(() -> openImageViewer(position));
    }
}
