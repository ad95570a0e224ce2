/*
 * Gives ImagePagingSource a plain list of images for every paged response it receives.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
import com.melteno.anime.boy.girl.data.network.PagingResponse;
import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

// Unwraps the page results, falling back to an empty list when absent.
final class ImagePageResults
        implements Function<BaseResponse<PagingResponse<ImageModel>>, List<? extends ImageModel>> {
    /**
     * Stateless, so the paging source reuses this one instance.
     */
    public static final ImagePageResults INSTANCE = new ImagePageResults();

    public ImagePageResults() {
    }

    @Override
    public final List<ImageModel> apply(BaseResponse<PagingResponse<ImageModel>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both the data wrapper and its results may be null; either falls through to the empty
        // list.
        PagingResponse<ImageModel> data = it.getData();
        if (data != null) {
            List<ImageModel> results = data.getResults();
            if (results != null) {
                return results;
            }
        }
        // RxJava's map rejects a null result, so a missing list becomes an empty page.
        return CollectionsKt.emptyList();
    }
}
