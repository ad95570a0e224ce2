/*
 * Loads pages of category models for the Paging library through RxJava. Each load takes its page
 * index from the load key, or from beginPageIndex() when the key is null. It then asks the video
 * service for that page using the stored query and the requested load size, and turns a missing
 * payload into an empty list. The list and its page index go to result(). Any failure along the
 * chain comes back as an error result instead of an error signal on the Single.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
import com.melteno.anime.boy.girl.data.network.PagingResponse;
import com.melteno.anime.boy.girl.data.network.VideosNetworkService;
import com.melteno.anime.boy.girl.models.CategoryModel;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Video category data source which will be used by paging library
 */
public final class VideoCategoriesPagingSource extends paging.RxPagingSource<Integer, CategoryModel> {
    /**
     * Filter parameters sent unchanged with every page request; the constructor keeps this map
     * reference without copying it, so changes made to the map elsewhere show up in later loads.
     */
    private final HashMap<String, Object> query;
    private final VideosNetworkService service;

    public VideoCategoriesPagingSource(HashMap<String, Object> query, VideosNetworkService service) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(service, "service");
        this.query = query;
        this.service = service;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, CategoryModel> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Returning null makes a refresh load run with a null key, so it restarts at
        // beginPageIndex() instead of near the last viewed position.
        return null;
    }

    @Override
    public io.reactivex.Single<PagingSource.LoadResult<Integer, CategoryModel>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // A null key means a first or refreshed load; otherwise the key is used as is, e.g. a key
        // of 3 requests page 3. The value is final so the anonymous mappers below can capture it.
        final int currentPageIndex = key != null ? key : beginPageIndex();
        // subscribeOn runs the subscription to the service call on the IO scheduler; the mapping
        // steps below run on whatever thread the service emits on.
        return service.getVideoCategoriesByPage(query, currentPageIndex, params.getLoadSize())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<BaseResponse<PagingResponse<CategoryModel>>, List<CategoryModel>>() {
                    public final List<CategoryModel> apply(BaseResponse<PagingResponse<CategoryModel>> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // A missing data object and missing results both fall back to CollectionsKt.emptyList(), so
                        // a null from the response is not passed on to result().
                        PagingResponse<CategoryModel> data = it.getData();
                        List<CategoryModel> results = data == null ? null : data.getResults();
                        return results == null ? CollectionsKt.emptyList() : results;
                    }
                })
                .map(new Function<List<? extends CategoryModel>, PagingSource.LoadResult<Integer, CategoryModel>>() {
                    public final PagingSource.LoadResult<Integer, CategoryModel> apply(final List<? extends CategoryModel> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // result() receives the same page index that was requested, together with
                        // the possibly empty list.
                        return result(currentPageIndex, it);
                    }
                })
                .onErrorReturn(
                        new Function<Throwable, PagingSource.LoadResult<Integer, CategoryModel>>() {
                            // Any Throwable reaching this step is wrapped in PagingSource.LoadResult.Error and
                            // returned as the load result.
                            public final PagingSource.LoadResult<Integer, CategoryModel> apply(Throwable it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return new PagingSource.LoadResult.Error<Integer, CategoryModel>(it);
                            }
                        });
    }
}
