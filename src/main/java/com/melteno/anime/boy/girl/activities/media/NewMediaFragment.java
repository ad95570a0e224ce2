/*
 * Shows newly added media by giving BaseMediaFragment the NEW adapter types and feeding it query
 * results built with filterIsNew(true), for images and for videos. An image click runs the base
 * handling and then opens the image viewer.
 */
package com.melteno.anime.boy.girl.activities.media;


import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.vm.PagingViewModel;

public class NewMediaFragment extends BaseMediaFragment {

    public static NewMediaFragment newInstance() {
        return new NewMediaFragment();
    }

    @Override
    public ImagesAdapterType getImageAdapterType() {
        return ImagesAdapterType.NEW;
    }

    @Override
    public VideoAdapterType getVideoAdapterType() {
        return VideoAdapterType.NEW;
    }

    @Override
    public void loadImages() {
        // Subscribing against the view lifecycle owner ends the subscription when the fragment's
        // view is destroyed, so a recreated view subscribes again.
        PagingViewModel.Companion.getInstance().getQueryImages()
                .invoke(filterIsNew(true)).observe(getViewLifecycleOwner(), this::submitImageAdapter);
    }

    @Override
    public void loadVideos() {
        PagingViewModel.Companion.getInstance().getQueryVideos()
                .invoke(filterIsNew(true)).observe(getViewLifecycleOwner(), this::submitVideoAdapter);
    }

    @Override
    public void onImageClick(int position) {
        super.onImageClick(position);
        // Opens the viewer only after the base click handling has finished.
        openImageViewer(position);
    }
}
