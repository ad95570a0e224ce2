package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.ImagesNetworkService;
import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.functions.e_2;

import java.util.HashMap;
import java.util.List;

import k1.q0_2;
import k1.s0_2;

import kd.l_2;

/**
 * This pages through getRandomImagesByPage. Its response is a bare list, so it has its own
 * unwrapping step.
 */
public final class ImagesRandomPagingSource extends hc.d_2<Integer, ImageModel> {
    private final HashMap<String, Object> query;
    private final ImagesNetworkService service;

    public ImagesRandomPagingSource(HashMap<String, Object> query, ImagesNetworkService service) {
        l_2.e(query, "query");
        l_2.e(service, "service");
        // The query is stored by reference, so caller changes reach later requests.
        this.query = query;
        this.service = service;
    }

    @Override
    public io.reactivex.l_2<q0_2.b_2<Integer, ImageModel>> loadSingle(q0_2.a_2<Integer> params) {
        l_2.e(params, "params");
        Integer key = params.a();
        // With no key, loading starts at beginPageIndex(). The captured number keys the result to
        // the requested page.
        int currentPageIndex = key != null ? key.intValue() : beginPageIndex();
        // The same query goes with each page. A missing list is replaced by an empty one before
        // result() runs.
        io.reactivex.l_2<q0_2.b_2<Integer, ImageModel>> single = this.service.getRandomImagesByPage(this.query, currentPageIndex, params.b()).d(io.reactivex.schedulers.a_2.b()).a(ImagesRandomPagingSource$loadSingle$1.INSTANCE).a(new e_2<List<? extends ImageModel>, q0_2.b_2<Integer, ImageModel>>() {
            @Override
            public final q0_2.b_2<Integer, ImageModel> apply(List<? extends ImageModel> it) {
                l_2.e(it, "it");
                return ImagesRandomPagingSource.this.result(currentPageIndex, it);
            }
        }).b(ImagesRandomPagingSource$loadSingle$3.INSTANCE);
        l_2.d(single, "service.getRandomImagesB… { LoadResult.Error(it) }");
        return single;
    }

    @Override
    public Integer getRefreshKey(s0_2<Integer, ImageModel> state) {
        l_2.e(state, "state");
        // With no refresh key, a refresh falls back to beginPageIndex().
        return null;
    }
}
