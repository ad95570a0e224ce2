/*
 * Holds one page of decoded results as a plain list.
 */
package com.melteno.anime.boy.girl.data.network

data class PagingResponse<T>(val results: List<T>)
