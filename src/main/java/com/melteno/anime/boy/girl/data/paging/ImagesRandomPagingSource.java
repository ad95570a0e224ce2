/*
 * Paging source that loads images from the images/random endpoint for the Paging library. A load
 * picks a page number and sends it with the stored query and the requested size on the io
 * scheduler. That endpoint returns a bare list, so RandomImagePageResults reads the items straight
 * from the data field. The base class's result helper builds the page result, and
 * RandomImagePageLoadError turns any failure into an error result.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.ImagesNetworkService;
import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesRandomPagingSource extends paging.RxPagingSource<Integer, ImageModel> {
    /**
     * Kept by reference, so changes the caller makes to this map reach later loads.
     */
    private final HashMap<String, Object> query;
    private final ImagesNetworkService service;

    public ImagesRandomPagingSource(HashMap<String, Object> query, ImagesNetworkService service) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(service, "service");
        this.query = query;
        this.service = service;
    }

    @Override
    public io.reactivex.Single<PagingSource.LoadResult<Integer, ImageModel>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // A null key marks the first load, so the page number comes from the base class's
        // beginPageIndex.
        int currentPageIndex = key != null ? key : beginPageIndex();
        // The page number is still sent even though the response carries no paging wrapper.
        io.reactivex.Single<PagingSource.LoadResult<Integer, ImageModel>> single = this.service.getRandomImagesByPage(this.query, currentPageIndex, params.getLoadSize()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(RandomImagePageResults.INSTANCE).map(new Function<List<? extends ImageModel>, PagingSource.LoadResult<Integer, ImageModel>>() {
            @Override
            public final PagingSource.LoadResult<Integer, ImageModel> apply(List<? extends ImageModel> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The page number requested is handed to the base class helper with the items, as
                // in the paged sources.
                return ImagesRandomPagingSource.this.result(currentPageIndex, it);
            }
        }).onErrorReturn(RandomImagePageLoadError.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "service.getRandomImagesB… { LoadResult.Error(it) }");
        return single;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ImageModel> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Returning null makes a refresh load with a null key, which restarts at beginPageIndex.
        return null;
    }
}
