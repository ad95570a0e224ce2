/*
 * Gives empty default bodies for both listener callbacks to subclasses.
 */
package com.melteno.anime.boy.girl.events;

public abstract class ApiResponse<T> implements IResponseListener<T> {
    @Override
    public void successResponse(T response) {
    }

    @Override
    public void onFail() {
    }
}
