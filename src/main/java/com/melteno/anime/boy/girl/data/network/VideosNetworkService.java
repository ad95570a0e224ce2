/*
 * Retrofit description of three video GET endpoints, each returning an RxJava Single that emits
 * one decoded response. Video items are decoded into the same ImageModel type used for images, and
 * categories into CategoryModel.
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

public interface VideosNetworkService {
    @GET("videos")
    Single<BaseResponse<PagingResponse<ImageModel>>> getVideosByPage(
            @QueryMap HashMap<String, Object> query,
            @Query("page") int page,
            @Query("size") int size

    );

    /**
     * Unlike the other two calls, this response is a bare list with no paging wrapper.
     */
    @GET("videos/random")
    Single<BaseResponse<List<ImageModel>>> getRandomVideosByPage(
            @QueryMap HashMap<String, Object> query,
            @Query("page") int page,
            @Query("size") int size

    );

    @GET("videos/categories")
    Single<BaseResponse<PagingResponse<CategoryModel>>> getVideoCategoriesByPage(
            @QueryMap HashMap<String, Object> query,
            @Query("page") int page,
            @Query("size") int size

    );
}
