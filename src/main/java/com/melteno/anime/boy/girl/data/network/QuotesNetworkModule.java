/*
 * Network module that points the base class's Retrofit at a fixed API root and hands out
 * Retrofit-generated image and video services. The shared instance comes from the Companion, which
 * passes the constructor factory to a singleton holder. The module adds one logging interceptor
 * with logging switched off and no network interceptors.
 */
package com.melteno.anime.boy.girl.data.network;

import okhttp3.Interceptor;

import network.BaseNetworkModule;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class QuotesNetworkModule extends BaseNetworkModule {
    public static final Companion Companion = new Companion(null);

    @Override
    public String getBaseUrl() {
        // Relative paths such as images/random resolve against this root, and Retrofit rejects a
        // base URL that lacks the trailing slash.
        return "https://media.example/api/v1/";
    }

    // The shared module, reachable from Kotlin as QuotesNetworkModule.getInstance().
    public static QuotesNetworkModule getInstance() {
        return Companion.getInstance();
    }

    /**
     * Asks the base class's Retrofit for a service proxy on each call.
     */
    public final ImagesNetworkService getImagesService() {
        return getRetrofit().create(ImagesNetworkService.class);
    }

    public final VideosNetworkService getVideosService() {
        return getRetrofit().create(VideosNetworkService.class);
    }

    @Override
    public List<Interceptor> modifiedInterceptors() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing; raising the level here turns on request
        // and response logging.
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        return CollectionsKt.listOf(interceptor);
    }

    @Override
    public List<Interceptor> modifiedNetworkInterceptors() {
        // An empty list means no interceptors run at the network layer.
        return CollectionsKt.emptyList();
    }

    /**
     * The base class is given the factory from QuotesNetworkModuleCreator, which builds a new
     * module when invoked.
     */
    public static final class Companion extends utils.SingletonHolder<QuotesNetworkModule> {
        private Companion() {
            super(QuotesNetworkModuleCreator.INSTANCE);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
