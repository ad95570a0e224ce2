package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
import com.melteno.anime.boy.girl.data.network.PagingResponse;
import com.melteno.anime.boy.girl.data.network.VideosNetworkService;
import com.melteno.anime.boy.girl.models.ImageModel;
import com.melteno.anime.boy.girl.models.ResourceType;

import io.reactivex.functions.e_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import k1.q0_2;
import k1.s0_2;

import kd.l_2;

import zc.j_2;

/**
 * Video data source which will be used by paging library
 */
public final class VideosPagingSource extends hc.d_2<Integer, ImageModel> {
    private final HashMap<String, Object> query;
    private final VideosNetworkService service;

    public VideosPagingSource(HashMap<String, Object> query, VideosNetworkService service) {
        l_2.e(query, "query");
        l_2.e(service, "service");
        this.query = query;
        this.service = service;
    }

    /**
     * Always returns null; the state is checked but no key is read from it.
     */
    @Override
    public Integer getRefreshKey(s0_2<Integer, ImageModel> state) {
        l_2.e(state, "state");
        return null;
    }

    @Override
    public io.reactivex.l_2<q0_2.b_2<Integer, ImageModel>> loadSingle(q0_2.a_2<Integer> params) {
        l_2.e(params, "params");
        Integer key = params.a();
        // A null key falls back to beginPageIndex(). It stays final so the anonymous mapper that
        // calls result() can capture it.
        final int currentPageIndex = key != null ? key : beginPageIndex();
        return service.getVideosByPage(query, currentPageIndex, params.b())
                .d(io.reactivex.schedulers.a_2.b())
                .a(new e_2<BaseResponse<PagingResponse<ImageModel>>, List<ImageModel>>() {
                    public final List<ImageModel> apply(BaseResponse<PagingResponse<ImageModel>> it) {
                        l_2.e(it, "it");
                        // A missing data object and missing results both fall back to j_2.f(), so
                        // a null from the response is not passed on.
                        PagingResponse<ImageModel> data = it.getData();
                        List<ImageModel> results = data == null ? null : data.getResults();
                        return results == null ? j_2.f() : results;
                    }
                })
                .a(new e_2<List<? extends ImageModel>, List<? extends ImageModel>>() {
                    public final List<ImageModel> apply(List<? extends ImageModel> it) {
                        l_2.e(it, "it");
                        // Each item is tagged as VIDEO in place, and the same list object is
                        // returned. Any other holder of these items sees the tag too. This step
                        // runs before result(), so the built page already carries the tag.
                        Iterator<? extends ImageModel> iterator = it.iterator();
                        while(iterator.hasNext()) {
                            iterator.next().resourceType = ResourceType.VIDEO;
                        }
                        return (List<ImageModel>) it;
                    }
                })
                .a(new e_2<List<? extends ImageModel>, q0_2.b_2<Integer, ImageModel>>() {
                    public final q0_2.b_2<Integer, ImageModel> apply(List<? extends ImageModel> it) {
                        l_2.e(it, "it");
                        return result(currentPageIndex, it);
                    }
                })
                .b(
                        new e_2<Throwable, q0_2.b_2<Integer, ImageModel>>() {
                            // Any Throwable reaching this step is wrapped in q0_2.b_2.a_2 and
                            // returned as the load result.
                            public final q0_2.b_2<Integer, ImageModel> apply(Throwable it) {
                                l_2.e(it, "it");
                                return new q0_2.b_2.a_2<Integer, ImageModel>(it);
                            }
                        });
    }
}
