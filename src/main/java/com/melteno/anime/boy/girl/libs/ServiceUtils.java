package com.melteno.anime.boy.girl.libs;

import com.melteno.anime.boy.girl.events.IResponseListener;
import com.melteno.anime.boy.girl.models.MoreApp;
import com.melteno.anime.boy.girl.services.ServiceRetrofit;

import java.util.List;

import ve.b_2;
import ve.d_2;
import ve.t_2;

public class ServiceUtils {

    /**
     * Exceptions thrown while building or queuing the request are only logged, and the listener is
     * not told.
     */
    public static void getMoreApps(final IResponseListener<List<MoreApp>> iResponseListener) {
        try {
            ServiceRetrofit.newInstance().getMoresApp().d0(new d_2<List<MoreApp>>() {
                @Override
                public void onResponse(b_2<List<MoreApp>> call, t_2<List<MoreApp>> response) {
                    iResponseListener.successResponse(response.a());
                }

                @Override
                public void onFailure(b_2<List<MoreApp>> call, Throwable t) {
                    iResponseListener.onFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
