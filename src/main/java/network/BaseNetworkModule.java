package network;

import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of a network module: a subclass names its base URL and may add interceptors, and gets one
 * Retrofit (Gson bodies, RxJava 2 call types) built on first use and shared by all its services.
 */
public abstract class BaseNetworkModule {
    /** When set, this system property replaces the module's own base URL. */
    private static final String BASE_URL_PROPERTY = "media.api.url";

    private Retrofit retrofit;

    public abstract String getBaseUrl();

    /** Application interceptors, added in list order. */
    public List<Interceptor> modifiedInterceptors() {
        return Collections.emptyList();
    }

    /** Network interceptors, added in list order. */
    public List<Interceptor> modifiedNetworkInterceptors() {
        return Collections.emptyList();
    }

    public final synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            for (Interceptor interceptor : modifiedInterceptors()) {
                client.addInterceptor(interceptor);
            }
            for (Interceptor interceptor : modifiedNetworkInterceptors()) {
                client.addNetworkInterceptor(interceptor);
            }
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl == null || baseUrl.isEmpty() ? getBaseUrl() : baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
