/*
 * Gives ImageCategoriesPagingSource a plain list of categories for every response it receives.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.data.network.BaseResponse;
import com.melteno.anime.boy.girl.data.network.PagingResponse;
import com.melteno.anime.boy.girl.models.CategoryModel;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

// Unwraps the page results, falling back to an empty list when absent.
final class ImageCategoryPageResults
        implements Function<BaseResponse<PagingResponse<CategoryModel>>, List<? extends CategoryModel>> {
    /**
     * Stateless, so the paging source reuses this one instance.
     */
    public static final ImageCategoryPageResults INSTANCE = new ImageCategoryPageResults();

    public ImageCategoryPageResults() {
    }

    @Override
    public final List<CategoryModel> apply(BaseResponse<PagingResponse<CategoryModel>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The data wrapper and its results may each be null; either case falls through to the
        // empty list.
        PagingResponse<CategoryModel> data = it.getData();
        if (data != null) {
            List<CategoryModel> results = data.getResults();
            if (results != null) {
                return results;
            }
        }
        // RxJava's map rejects a null result, so a missing list becomes an empty page instead of
        // an error.
        return CollectionsKt.emptyList();
    }
}
