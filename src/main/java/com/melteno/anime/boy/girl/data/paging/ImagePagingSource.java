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
 * This loads ordinary image pages through ImagesNetworkService.getImagesByPage.
 */
public final class ImagePagingSource extends hc.d_2<Integer, ImageModel> {
    private final HashMap<String, Object> query;
    private final ImagesNetworkService service;

    public ImagePagingSource(HashMap<String, Object> query, ImagesNetworkService service) {
        l_2.e(query, "query");
        l_2.e(service, "service");
        // The query is kept by reference. Later changes to the caller's map show up on the next
        // page request.
        this.query = query;
        this.service = service;
    }

    @Override
    public io.reactivex.l_2<q0_2.b_2<Integer, ImageModel>> loadSingle(q0_2.a_2<Integer> params) {
        l_2.e(params, "params");
        Integer key = params.a();
        // A missing key falls back to beginPageIndex(). The captured number ties each result to
        // the page that was requested.
        int currentPageIndex = key != null ? key.intValue() : beginPageIndex();
        // Every page sends the same query. An empty or missing body yields an empty list before
        // result() is built.
        io.reactivex.l_2<q0_2.b_2<Integer, ImageModel>> single = this.service.getImagesByPage(this.query, currentPageIndex, params.b()).d(io.reactivex.schedulers.a_2.b()).a(ImagePagingSource$loadSingle$1.INSTANCE).a(new e_2<List<? extends ImageModel>, q0_2.b_2<Integer, ImageModel>>() {
            @Override
            public final q0_2.b_2<Integer, ImageModel> apply(List<? extends ImageModel> it) {
                l_2.e(it, "it");
                return ImagePagingSource.this.result(currentPageIndex, it);
            }
        }).b(ImagePagingSource$loadSingle$3.INSTANCE);
        l_2.d(single, "service.getImagesByPage(… { LoadResult.Error(it) }");
        return single;
    }

    @Override
    public Integer getRefreshKey(s0_2<Integer, ImageModel> state) {
        l_2.e(state, "state");
        // With no refresh key, a refresh starts again at beginPageIndex() through the fallback
        // above.
        return null;
    }
}
