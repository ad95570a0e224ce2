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
 * The query map goes with every call, and only page and size vary from one page to the next.
 */
public interface ImagesNetworkService {
    @f_2("images")
    l_2<BaseResponse<PagingResponse<ImageModel>>> getImagesByPage(
            @u_2 HashMap<String, Object> query,
            @t_2("page") int page,
            @t_2("size") int size

    );

    /**
     * Unlike the other two calls, this returns a plain list with no paging wrapper. Its paging
     * source therefore unwraps getData() directly.
     */
    @f_2("images/random")
    l_2<BaseResponse<List<ImageModel>>> getRandomImagesByPage(
            @u_2 HashMap<String, Object> query,
            @t_2("page") int page,
            @t_2("size") int size

    );

    @f_2("images/categories")
    l_2<BaseResponse<PagingResponse<CategoryModel>>> getImageCategoriesByPage(
            @u_2 HashMap<String, Object> query,
            @t_2("page") int page,
            @t_2("size") int size

    );
}
