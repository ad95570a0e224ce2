package com.melteno.anime.boy.girl.data.network

import rb.c_2

data class BaseResponse<T>(
    @c_2("message")
    val message: String? = "",

    @c_2("status")
    val status: Int = -1,

    var data: T
) {

    /**
     * Only status 200 counts as success, so the default of -1 never does.
     */
    val isSuccess: Boolean
        get() = status == 200

    companion object Factory {

        fun <T> success(data: T): BaseResponse<T> {
            return BaseResponse(status = 200, data = data)
        }
    }
}
