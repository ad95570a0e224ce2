/*
 * Retrofit description of three image GET endpoints, each returning an RxJava Single that emits
 * one decoded response. Every call adds the entries of the caller's query map as query parameters,
 * alongside page and size.
 */
package com.melteno.anime.boy.girl.data.network;

import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ImagesNetworkService {
    /**
     * Returns a paged wrapper around ImageModel items; ImagePageResults unwraps it.
     */
    @GET("images")
    Single<BaseResponse<PagingResponse<ImageModel>>> getImagesByPage(
            @QueryMap HashMap<String, Object> query,
            @Query("page") int page,
            @Query("size") int size

    );

    /**
     * This response is a bare list with no paging wrapper, though page and size are still sent.
     */
    @GET("images/random")
    Single<BaseResponse<List<ImageModel>>> getRandomImagesByPage(
            @QueryMap HashMap<String, Object> query,
            @Query("page") int page,
            @Query("size") int size

    );

    @GET("images/categories")
    Single<BaseResponse<PagingResponse<CategoryModel>>> getImageCategoriesByPage(
            @QueryMap HashMap<String, Object> query,
            @Query("page") int page,
            @Query("size") int size

    );
}
