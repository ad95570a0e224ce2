package com.melteno.anime.boy.girl.data.network;

import ce.y_2;

import gc.a_2;

import java.util.List;

import kd.g_2;

import zc.i_2;
import zc.j_2;

/**
 * This one module hands out both the images and the videos services, built from the same retrofit
 * setup and base URL.
 */
public final class QuotesNetworkModule extends a_2 {
    public static final Companion Companion = new Companion(null);

    @Override
    public String getBaseUrl() {
        return "https://media.example/api/v1/";
    }

    public final ImagesNetworkService getImagesService() {
        return getRetrofit().b(ImagesNetworkService.class);
    }

    public final VideosNetworkService getVideosService() {
        return getRetrofit().b(VideosNetworkService.class);
    }

    @Override
    public List<y_2> modifiedInterceptors() {
        // The single interceptor here is set to level NONE, and it is the only entry in the
        // returned list.
        qe.a_2 interceptor = new qe.a_2(null, 1, null);
        interceptor.c(qe.a_2.a_3.NONE);
        return i_2.b(interceptor);
    }

    @Override
    public List<y_2> modifiedNetworkInterceptors() {
        return j_2.f();
    }

    /**
     * The base class is given the factory from QuotesNetworkModule$Companion$1, which builds a new
     * module when invoked.
     */
    public static final class Companion extends zb.a_2<QuotesNetworkModule> {
        private Companion() {
            super(QuotesNetworkModule$Companion$1.INSTANCE);
        }

        /**
         * The marker is ignored. This constructor only delegates to the private one.
         */
        public /* synthetic */ Companion(g_2 marker) {
            this();
        }
    }
}
