/*
 * Wraps a decoded response payload with a message and numeric status; isSuccess is true only when
 * status is 200, and the factory builds such a wrapper.
 */
package com.melteno.anime.boy.girl.data.network

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("message")
    val message: String? = "",

    @SerializedName("status")
    val status: Int = -1,

    var data: T
) {

    val isSuccess: Boolean
        get() = status == 200

    companion object Factory {

        fun <T> success(data: T): BaseResponse<T> {
            return BaseResponse(status = 200, data = data)
        }
    }
}
