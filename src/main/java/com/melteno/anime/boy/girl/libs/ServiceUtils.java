/*
 * Asks the Retrofit service for the list of other apps asynchronously and passes the result to an
 * IResponseListener.
 */
package com.melteno.anime.boy.girl.libs;

import com.melteno.anime.boy.girl.events.IResponseListener;
import com.melteno.anime.boy.girl.models.MoreApp;
import com.melteno.anime.boy.girl.services.ServiceRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceUtils {

    public static void getMoreApps(final IResponseListener<List<MoreApp>> iResponseListener) {
        try {
            // enqueue returns at once; on Android, Retrofit later delivers exactly one of the two
            // callbacks on the main thread.
            ServiceRetrofit.newInstance().getMoresApp().enqueue(new Callback<List<MoreApp>>() {
                @Override
                public void onResponse(Call<List<MoreApp>> call, Response<List<MoreApp>> response) {
                    // An error status counts as a failure.
                    if (response.isSuccessful()) iResponseListener.successResponse(response.body());
                    else iResponseListener.onFail();
                }

                // Network errors and failures to convert the response body arrive here.
                @Override
                public void onFailure(Call<List<MoreApp>> call, Throwable t) {
                    iResponseListener.onFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
