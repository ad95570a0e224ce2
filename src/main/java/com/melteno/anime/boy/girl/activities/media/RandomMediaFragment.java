/*
 * Shows media in random order by giving BaseMediaFragment the RANDOM adapter types and subscribing
 * it to the view model's random image and video streams. An image click runs the base handling and
 * then opens the image viewer.
 */
package com.melteno.anime.boy.girl.activities.media;

import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.vm.PagingViewModel;

public class RandomMediaFragment extends BaseMediaFragment {

    public static RandomMediaFragment newInstance() {
        return new RandomMediaFragment();
    }

    @Override
    public ImagesAdapterType getImageAdapterType() {
        return ImagesAdapterType.RANDOM;
    }

    @Override
    public VideoAdapterType getVideoAdapterType() {
        return VideoAdapterType.RANDOM;
    }

    @Override
    public void loadImages() {
        // Unlike the query sources, the random streams take no filter argument and are observed
        // directly, against the view lifecycle owner.
        PagingViewModel.Companion.getInstance().getRandomImages()
                .observe(getViewLifecycleOwner(), this::submitImageAdapter);
    }

    @Override
    public void loadVideos() {
        PagingViewModel.Companion.getInstance().getRandomVideos()
                .observe(getViewLifecycleOwner(), this::submitVideoAdapter);
    }

    @Override
    public void onImageClick(int position) {
        super.onImageClick(position);
        openImageViewer(position);
    }
}
