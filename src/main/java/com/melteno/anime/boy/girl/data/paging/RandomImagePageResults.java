/*
 * Reads the image list directly from the response data, since that response has no paging wrapper.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

// Unwraps the response data, falling back to an empty list when absent.
final class RandomImagePageResults
        implements Function<BaseResponse<List<ImageModel>>, List<? extends ImageModel>> {
    /**
     * Stateless, so the paging source reuses this one instance.
     */
    public static final RandomImagePageResults INSTANCE = new RandomImagePageResults();

    public RandomImagePageResults() {
    }

    @Override
    public final List<ImageModel> apply(BaseResponse<List<ImageModel>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<ImageModel> data = it.getData();
        // RxJava's map rejects a null result, so missing data becomes an empty page.
        return data == null ? CollectionsKt.emptyList() : data;
    }
}
