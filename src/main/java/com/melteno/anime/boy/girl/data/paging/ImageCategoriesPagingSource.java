package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.ImagesNetworkService;
import com.melteno.anime.boy.girl.models.CategoryModel;

import io.reactivex.functions.e_2;

import java.util.HashMap;
import java.util.List;

import k1.q0_2;
import k1.s0_2;

import kd.l_2;

/**
 * This loads category pages for images through ImagesNetworkService.getImageCategoriesByPage.
 */
public final class ImageCategoriesPagingSource extends hc.d_2<Integer, CategoryModel> {
    private final HashMap<String, Object> query;
    private final ImagesNetworkService service;

    public ImageCategoriesPagingSource(HashMap<String, Object> query, ImagesNetworkService service) {
        l_2.e(query, "query");
        l_2.e(service, "service");
        // The query map is stored by reference, so later changes to the caller's map reach every
        // following page request.
        this.query = query;
        this.service = service;
    }

    @Override
    public io.reactivex.l_2<q0_2.b_2<Integer, CategoryModel>> loadSingle(q0_2.a_2<Integer> params) {
        l_2.e(params, "params");
        Integer key = params.a();
        // With no key, loading starts at beginPageIndex(). The chosen number is captured, so the
        // result below is always built for the page actually requested.
        int currentPageIndex = key != null ? key.intValue() : beginPageIndex();
        // The requested page and size go out with the stored query. Whatever body comes back is
        // reduced to a list before result() sees it.
        io.reactivex.l_2<q0_2.b_2<Integer, CategoryModel>> single = this.service.getImageCategoriesByPage(this.query, currentPageIndex, params.b()).d(io.reactivex.schedulers.a_2.b()).a(ImageCategoriesPagingSource$loadSingle$1.INSTANCE).a(new e_2<List<? extends CategoryModel>, q0_2.b_2<Integer, CategoryModel>>() {
            @Override
            public final q0_2.b_2<Integer, CategoryModel> apply(List<? extends CategoryModel> it) {
                l_2.e(it, "it");
                return ImageCategoriesPagingSource.this.result(currentPageIndex, it);
            }
        }).b(ImageCategoriesPagingSource$loadSingle$3.INSTANCE);
        l_2.d(single, "service.getImageCategori… { LoadResult.Error(it) }");
        return single;
    }

    @Override
    public Integer getRefreshKey(s0_2<Integer, CategoryModel> state) {
        l_2.e(state, "state");
        // A null refresh key leaves the page number to the fallback above, so a refresh begins at
        // beginPageIndex().
        return null;
    }
}
