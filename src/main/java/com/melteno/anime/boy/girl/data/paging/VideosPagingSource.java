/*
 * Loads pages of image models for the Paging library and marks each one as a video. A load takes
 * its page index from the key, or from beginPageIndex() when the key is null, and requests that
 * page from the video service with the stored query and the load size. The response passes through
 * three mappings in order: unwrap it to a list with an empty list as fallback, set every item's
 * resourceType to VIDEO, then wrap the list with its page index via result(). Errors from the
 * request or from any mapping are returned as an error result.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
import com.melteno.anime.boy.girl.data.network.PagingResponse;
import com.melteno.anime.boy.girl.data.network.VideosNetworkService;
import com.melteno.anime.boy.girl.models.ImageModel;
import com.melteno.anime.boy.girl.models.ResourceType;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Video data source which will be used by paging library
 */
public final class VideosPagingSource extends paging.RxPagingSource<Integer, ImageModel> {
    /**
     * Filter parameters sent unchanged with every page request; the map is stored without a copy,
     * so changes made to it elsewhere reach later loads.
     */
    private final HashMap<String, Object> query;
    private final VideosNetworkService service;

    public VideosPagingSource(HashMap<String, Object> query, VideosNetworkService service) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(service, "service");
        this.query = query;
        this.service = service;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ImageModel> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A null refresh key makes a refresh start again from beginPageIndex() rather than from
        // the position last shown.
        return null;
    }

    @Override
    public io.reactivex.Single<PagingSource.LoadResult<Integer, ImageModel>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // Null on the first or refreshed load, so beginPageIndex() is used; later loads pass the
        // key they were given, e.g. key 2 asks for page 2. Kept final for capture by the mappers
        // below.
        final int currentPageIndex = key != null ? key : beginPageIndex();
        // subscribeOn moves the subscription to the service call onto the IO scheduler; the maps
        // that follow run on the thread the response is emitted on.
        return service.getVideosByPage(query, currentPageIndex, params.getLoadSize())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<BaseResponse<PagingResponse<ImageModel>>, List<ImageModel>>() {
                    public final List<ImageModel> apply(BaseResponse<PagingResponse<ImageModel>> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // A missing data object and missing results both fall back to CollectionsKt.emptyList(), so
                        // a null from the response is not passed on.
                        PagingResponse<ImageModel> data = it.getData();
                        List<ImageModel> results = data == null ? null : data.getResults();
                        return results == null ? CollectionsKt.emptyList() : results;
                    }
                })
                .map(new Function<List<? extends ImageModel>, List<? extends ImageModel>>() {
                    public final List<ImageModel> apply(List<? extends ImageModel> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Iterator<? extends ImageModel> iterator = it.iterator();
                        while(iterator.hasNext()) {
                            // Sets the field on the response's own objects in place, so the
                            // returned list holds the same items, now changed; an empty list
                            // passes through unchanged.
                            iterator.next().resourceType = ResourceType.VIDEO;
                        }
                        // The cast only narrows the wildcard type of the same list; no new list is
                        // built.
                        return (List<ImageModel>) it;
                    }
                })
                .map(new Function<List<? extends ImageModel>, PagingSource.LoadResult<Integer, ImageModel>>() {
                    public final PagingSource.LoadResult<Integer, ImageModel> apply(List<? extends ImageModel> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Pairs the tagged list with the page index that was requested for this
                        // load.
                        return result(currentPageIndex, it);
                    }
                })
                .onErrorReturn(
                        new Function<Throwable, PagingSource.LoadResult<Integer, ImageModel>>() {
                            // Any Throwable reaching this step is wrapped in PagingSource.LoadResult.Error and
                            // returned as the load result.
                            public final PagingSource.LoadResult<Integer, ImageModel> apply(Throwable it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return new PagingSource.LoadResult.Error<Integer, ImageModel>(it);
                            }
                        });
    }
}
