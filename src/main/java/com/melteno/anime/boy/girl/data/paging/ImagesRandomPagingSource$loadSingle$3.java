package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.functions.e_2;

import k1.q0_2;

import kd.l_2;

// Turns a failure into an error load result.
final class ImagesRandomPagingSource$loadSingle$3 implements e_2<Throwable, q0_2.b_2<Integer, ImageModel>> {
    /**
     * This holds no state and is shared by every load.
     */
    public static final ImagesRandomPagingSource$loadSingle$3 INSTANCE = new ImagesRandomPagingSource$loadSingle$3();

    public ImagesRandomPagingSource$loadSingle$3() {
    }

    @Override
    public final q0_2.b_2<Integer, ImageModel> apply(Throwable it) {
        l_2.e(it, "it");
        // The throwable is wrapped, so the failure is reported as a load result rather than
        // thrown.
        return new q0_2.b_2.a_2<>(it);
    }
}
