/*
 * Paging source that loads image pages from the images endpoint for the Paging library. A load
 * picks a page number and requests that page on the io scheduler, using the stored query and the
 * requested size. ImagePageResults unwraps the items, the base class's result helper builds the
 * page result, and ImagePageLoadError turns any failure into an error result.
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

public final class ImagePagingSource extends paging.RxPagingSource<Integer, ImageModel> {
    /**
     * Kept by reference, so changes the caller makes to this map reach later loads.
     */
    private final HashMap<String, Object> query;
    private final ImagesNetworkService service;

    public ImagePagingSource(HashMap<String, Object> query, ImagesNetworkService service) {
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
        // subscribeOn runs the request on the io scheduler. The size comes from
        // params.getLoadSize(), which the Paging library may make larger for the first load than
        // for later ones.
        io.reactivex.Single<PagingSource.LoadResult<Integer, ImageModel>> single = this.service.getImagesByPage(this.query, currentPageIndex, params.getLoadSize()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(ImagePageResults.INSTANCE).map(new Function<List<? extends ImageModel>, PagingSource.LoadResult<Integer, ImageModel>>() {
            @Override
            public final PagingSource.LoadResult<Integer, ImageModel> apply(List<? extends ImageModel> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the page just requested together with its items to the base class helper.
                return ImagePagingSource.this.result(currentPageIndex, it);
            }
        }).onErrorReturn(ImagePageLoadError.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "service.getImagesByPage(… { LoadResult.Error(it) }");
        return single;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ImageModel> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Returning null makes a refresh load with a null key, which restarts at beginPageIndex.
        return null;
    }
}
