/*
 * Paging source that loads pages of categories from the images/categories endpoint for the Paging
 * library. Each load picks a page number and requests that page on the io scheduler, using the
 * stored query and the requested size. ImageCategoryPageResults pulls out the items, the base
 * class's result helper builds the page result, and ImageCategoryPageLoadError turns any failure
 * into an error result, so the Single does not fail.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.ImagesNetworkService;
import com.melteno.anime.boy.girl.models.CategoryModel;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCategoriesPagingSource extends paging.RxPagingSource<Integer, CategoryModel> {
    /**
     * Kept by reference, so changes the caller makes to this map show up in later loads.
     */
    private final HashMap<String, Object> query;
    private final ImagesNetworkService service;

    public ImageCategoriesPagingSource(HashMap<String, Object> query, ImagesNetworkService service) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(service, "service");
        this.query = query;
        this.service = service;
    }

    @Override
    public io.reactivex.Single<PagingSource.LoadResult<Integer, CategoryModel>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // A null key marks the first load, so the page number comes from the base class's
        // beginPageIndex.
        int currentPageIndex = key != null ? key : beginPageIndex();
        // Uses params.getLoadSize(), which the Paging library may make larger for the first load
        // than for later ones.
        io.reactivex.Single<PagingSource.LoadResult<Integer, CategoryModel>> single = this.service.getImageCategoriesByPage(this.query, currentPageIndex, params.getLoadSize()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(ImageCategoryPageResults.INSTANCE).map(new Function<List<? extends CategoryModel>, PagingSource.LoadResult<Integer, CategoryModel>>() {
            @Override
            public final PagingSource.LoadResult<Integer, CategoryModel> apply(List<? extends CategoryModel> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the page just requested together with its items, so the base class helper
                // builds the result from both.
                return ImageCategoriesPagingSource.this.result(currentPageIndex, it);
            }
        }).onErrorReturn(ImageCategoryPageLoadError.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "service.getImageCategori… { LoadResult.Error(it) }");
        return single;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, CategoryModel> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Returning null makes a refresh load with a null key, which starts again from
        // beginPageIndex.
        return null;
    }
}
