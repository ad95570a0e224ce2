package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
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

/*
    Responsible for preparing and transforming
    the data for a given identifier (key),
    also known as the current position when the paged list is being bound.
 */
public final class VideosRandomPagingSource extends paging.RxPagingSource<Integer, ImageModel> {
    private final HashMap<String, Object> query;
    private final VideosNetworkService service;

    public VideosRandomPagingSource(HashMap<String, Object>query, VideosNetworkService service) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(service, "service");
        this.query = query;
        this.service = service;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ImageModel> state) {
        // Always returns null; the state is checked but no key is read from it.
        Intrinsics.checkNotNullParameter(state, "state");
        return null;
    }

    @Override
    public io.reactivex.Single<PagingSource.LoadResult<Integer, ImageModel>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // A null key falls back to beginPageIndex(). It stays final so the anonymous mapper that
        // calls result() can capture it.
        final int currentPageIndex = key != null ? key : beginPageIndex();
        // This response holds the item list directly in its data, with no paging wrapper. The page
        // index and params.getLoadSize() are still sent with the query.
        return service.getRandomVideosByPage(query, currentPageIndex, params.getLoadSize())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<BaseResponse<List<ImageModel>>, List<ImageModel>>() {
                    public final List<ImageModel> apply(BaseResponse<List<ImageModel>> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // A null data list falls back to CollectionsKt.emptyList(), so a null from the response is
                        // not passed on.
                        List<ImageModel> data = it.getData();
                        return data == null ? CollectionsKt.emptyList() : data;
                    }
                })
                .map(new Function<List<? extends ImageModel>, List<? extends ImageModel>>() {
                    public final List<ImageModel> apply(List<? extends ImageModel> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Each item is tagged as VIDEO in place, and the same list object is
                        // returned. This runs before result(), so the page holds tagged items.
                        Iterator<? extends ImageModel> iterator = it.iterator();
                        while(iterator.hasNext()) {
                            iterator.next().resourceType = ResourceType.VIDEO;
                        }
                        return (List<ImageModel>) it;
                    }
                })
                .map(new Function<List<? extends ImageModel>, PagingSource.LoadResult<Integer, ImageModel>>() {
                    public final PagingSource.LoadResult<Integer, ImageModel> apply(List<? extends ImageModel> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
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
