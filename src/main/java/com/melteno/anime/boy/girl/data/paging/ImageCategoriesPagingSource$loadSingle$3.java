package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.models.CategoryModel;

import io.reactivex.functions.e_2;

import k1.q0_2;

import kd.l_2;

// Turns a failure into an error load result.
final class ImageCategoriesPagingSource$loadSingle$3 implements e_2<Throwable, q0_2.b_2<Integer, CategoryModel>> {
    /**
     * This holds no state and is shared by every load.
     */
    public static final ImageCategoriesPagingSource$loadSingle$3 INSTANCE = new ImageCategoriesPagingSource$loadSingle$3();

    public ImageCategoriesPagingSource$loadSingle$3() {
    }

    @Override
    public final q0_2.b_2<Integer, CategoryModel> apply(Throwable it) {
        l_2.e(it, "it");
        // The throwable is kept inside the result, so the failure is reported as a load result
        // rather than thrown.
        return new q0_2.b_2.a_2<>(it);
    }
}
