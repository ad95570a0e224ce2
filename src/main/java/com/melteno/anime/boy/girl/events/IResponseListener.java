/*
 * Callback pair for an asynchronous request: a result on success, otherwise a bare failure signal.
 */
package com.melteno.anime.boy.girl.events;

public interface IResponseListener<V> {
    void successResponse(V response);

    void onFail();
}
