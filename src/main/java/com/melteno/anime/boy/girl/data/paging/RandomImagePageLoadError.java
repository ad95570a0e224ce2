/*
 * Maps any throwable from a random image load into LoadResult.Error, so the Paging library sees an
 * error state instead of a failed Single.
 */
package com.melteno.anime.boy.girl.data.paging;

import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.functions.Function;

import androidx.paging.PagingSource;

import kotlin.jvm.internal.Intrinsics;

// Turns a failure into an error load result.
final class RandomImagePageLoadError implements Function<Throwable, PagingSource.LoadResult<Integer, ImageModel>> {
    /**
     * Holds no state, so one shared instance serves every load.
     */
    public static final RandomImagePageLoadError INSTANCE = new RandomImagePageLoadError();

    public RandomImagePageLoadError() {
    }

    @Override
    public final PagingSource.LoadResult<Integer, ImageModel> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new PagingSource.LoadResult.Error<>(it);
    }
}
