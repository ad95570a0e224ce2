/*
 * Media list fragment that queries images or videos with sortByIdDesc and passes each emitted
 * result to the base class's submit methods. It reports SORT as both its image and video adapter
 * type.
 */
package com.melteno.anime.boy.girl.activities.media;

import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.vm.PagingViewModel;

public class SortMediaFragment extends BaseMediaFragment {
    public static SortMediaFragment newInstance() {
        return new SortMediaFragment();
    }

    @Override
    public void loadImages() {
        // Observed with the view lifecycle owner, so updates stop when the fragment's view is
        // destroyed.
        PagingViewModel.Companion
                .getInstance()
                .getQueryImages()
                .invoke(sortByIdDesc())
                .observe(
                        getViewLifecycleOwner(),
                        this::submitImageAdapter
                );
    }

    @Override
    public void loadVideos() {
        PagingViewModel.Companion
                .getInstance()
                .getQueryVideos()
                .invoke(sortByIdDesc())
                .observe(
                        getViewLifecycleOwner(),
                        this::submitVideoAdapter
                );
    }

    @Override
    public void onImageClick(int position) {
        // The base class's click handling runs first, then the viewer opens at the tapped
        // position.
        super.onImageClick(position);
        openImageViewer(position);
    }

    @Override
    public ImagesAdapterType getImageAdapterType() {
        return ImagesAdapterType.SORT;
    }

    @Override
    public VideoAdapterType getVideoAdapterType() {
        return VideoAdapterType.SORT;
    }
}
