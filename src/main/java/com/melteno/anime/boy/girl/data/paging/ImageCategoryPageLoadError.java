/*
 * Maps any throwable from a category load into LoadResult.Error, so the Paging library sees an
 * error state instead of a failed Single.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.models.CategoryModel;

import io.reactivex.functions.Function;

import androidx.paging.PagingSource;

import kotlin.jvm.internal.Intrinsics;

// Turns a failure into an error load result.
final class ImageCategoryPageLoadError implements Function<Throwable, PagingSource.LoadResult<Integer, CategoryModel>> {
    /**
     * Holds no state, so one shared instance serves every category load.
     */
    public static final ImageCategoryPageLoadError INSTANCE = new ImageCategoryPageLoadError();

    public ImageCategoryPageLoadError() {
    }

    @Override
    public final PagingSource.LoadResult<Integer, CategoryModel> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new PagingSource.LoadResult.Error<>(it);
    }
}
