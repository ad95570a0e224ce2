package com.melteno.anime.boy.girl.activities.media;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.melteno.anime.boy.girl.data.ImagesAdapterType;
import com.melteno.anime.boy.girl.data.VideoAdapterType;
import com.melteno.anime.boy.girl.vm.PagingViewModel;

/**
 * Lists new media by querying with filterIsNew(true). Observers are bound to the view lifecycle,
 * so they stop when the fragment's view is destroyed.
 */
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
        ((LiveData) ((PagingViewModel) PagingViewModel.Companion.getInstance()).getQueryImages()
                .invoke(filterIsNew(Boolean.TRUE))).observe(getViewLifecycleOwner(), (Observer<PagingData>) this::submitImageAdapter);
    }

    @Override
    public void loadVideos() {
        ((LiveData) ((PagingViewModel) PagingViewModel.Companion.getInstance()).getQueryVideos()
                .invoke(filterIsNew(Boolean.TRUE))).observe(getViewLifecycleOwner(), (Observer<PagingData>) this::submitVideoAdapter);
    }

    @Override
    public void onImageClick(int position) {
        // The base handling runs first, then the viewer opens at the same position.
        super.onImageClick(position);
        openImageViewer(position);
    }
}
