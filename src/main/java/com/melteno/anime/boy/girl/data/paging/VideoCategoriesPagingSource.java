package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
import com.melteno.anime.boy.girl.data.network.PagingResponse;
import com.melteno.anime.boy.girl.data.network.VideosNetworkService;
import com.melteno.anime.boy.girl.models.CategoryModel;

import io.reactivex.functions.e_2;

import java.util.HashMap;
import java.util.List;

import k1.q0_2;
import k1.s0_2;

import kd.l_2;

import zc.j_2;

/**
 * Video category data source which will be used by paging library
 */
public final class VideoCategoriesPagingSource extends hc.d_2<Integer, CategoryModel> {
    private final HashMap<String, Object> query;
    private final VideosNetworkService service;

    public VideoCategoriesPagingSource(HashMap<String, Object> query, VideosNetworkService service) {
        l_2.e(query, "query");
        l_2.e(service, "service");
        this.query = query;
        this.service = service;
    }

    /**
     * Always returns null; the state is checked but no key is read from it.
     */
    @Override
    public Integer getRefreshKey(s0_2<Integer, CategoryModel> state) {
        l_2.e(state, "state");
        return null;
    }

    @Override
    public io.reactivex.l_2<q0_2.b_2<Integer, CategoryModel>> loadSingle(q0_2.a_2<Integer> params) {
        l_2.e(params, "params");
        Integer key = params.a();
        // A null key falls back to beginPageIndex(). The value is final because the anonymous
        // mapper below captures it to build the page result.
        final int currentPageIndex = key != null ? key : beginPageIndex();
        return service.getVideoCategoriesByPage(query, currentPageIndex, params.b())
                .d(io.reactivex.schedulers.a_2.b())
                .a(new e_2<BaseResponse<PagingResponse<CategoryModel>>, List<CategoryModel>>() {
                    public final List<CategoryModel> apply(BaseResponse<PagingResponse<CategoryModel>> it) {
                        l_2.e(it, "it");
                        // A missing data object and missing results both fall back to j_2.f(), so
                        // a null from the response is not passed on to result().
                        PagingResponse<CategoryModel> data = it.getData();
                        List<CategoryModel> results = data == null ? null : data.getResults();
                        return results == null ? j_2.f() : results;
                    }
                })
                .a(new e_2<List<? extends CategoryModel>, q0_2.b_2<Integer, CategoryModel>>() {
                    public final q0_2.b_2<Integer, CategoryModel> apply(final List<? extends CategoryModel> it) {
                        l_2.e(it, "it");
                        return result(currentPageIndex, it);
                    }
                })
                .b(
                        new e_2<Throwable, q0_2.b_2<Integer, CategoryModel>>() {
                            // Any Throwable reaching this step is wrapped in q0_2.b_2.a_2 and
                            // returned as the load result.
                            public final q0_2.b_2<Integer, CategoryModel> apply(Throwable it) {
                                l_2.e(it, "it");
                                return new q0_2.b_2.a_2<Integer, CategoryModel>(it);
                            }
                        });
    }
}
