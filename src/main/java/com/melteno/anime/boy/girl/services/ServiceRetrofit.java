package com.melteno.anime.boy.girl.services;

import com.melteno.anime.boy.girl.BuildConfig;
import com.melteno.anime.boy.girl.models.MoreApp;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The content server's calls, on BuildConfig.BASE_URL unless the system property
 * "content.api.url" names another base URL. Callbacks run on the main thread.
 */
public interface ServiceRetrofit {
    @GET("moreapps")
    Call<List<MoreApp>> getMoresApp();

    static ServiceRetrofit newInstance() {
        String baseUrl = System.getProperty("content.api.url");
        return new Retrofit.Builder()
                .baseUrl(baseUrl == null || baseUrl.isEmpty() ? BuildConfig.BASE_URL : baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(executors.AppExecutors.Holder.getInstance().mainThread())
                .build()
                .create(ServiceRetrofit.class);
    }
}
