package com.melteno.anime.boy.girl.data.network;

import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.models.ImageModel;

import io.reactivex.l_2;

import java.util.HashMap;
import java.util.List;

import ye.f_2;
import ye.t_2;
import ye.u_2;

/**
 * The videos calls also return ImageModel, so video pages go through the same model type as
 * images.
 */
public interface VideosNetworkService {
    @f_2("videos")
    l_2<BaseResponse<PagingResponse<ImageModel>>> getVideosByPage(
            @u_2 HashMap<String, Object> query,
            @t_2("page") int page,
            @t_2("size") int size

    );

    /**
     * This returns a plain list with no paging wrapper, like the random images call.
     */
    @f_2("videos/random")
    l_2<BaseResponse<List<ImageModel>>> getRandomVideosByPage(
            @u_2 HashMap<String, Object> query,
            @t_2("page") int page,
            @t_2("size") int size

    );

    @f_2("videos/categories")
    l_2<BaseResponse<PagingResponse<CategoryModel>>> getVideoCategoriesByPage(
            @u_2 HashMap<String, Object> query,
            @t_2("page") int page,
            @t_2("size") int size

    );
}
