/*
 * Checks that each of six paging sources turns a failed request into a LoadResult.Error rather
 * than an exception. It runs them against two servers: a path on the local server named for status
 * 500, and a loopback port that was bound and released so nothing listens there. moduleAt builds a
 * fresh QuotesNetworkModule while the media.api.url property names the failing server, then puts
 * the property back.
 */
package com.melteno.anime.boy.girl.data.paging;

import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import com.melteno.anime.boy.girl.MediaStandIn;
import com.melteno.anime.boy.girl.data.network.ImagesNetworkService;
import com.melteno.anime.boy.girl.data.network.QuotesNetworkModule;
import com.melteno.anime.boy.girl.data.network.VideosNetworkService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagingSourceErrorTest {
    private static final String URL_PROPERTY = "media.api.url";

    @Test
    public void serverErrorAndServerDownEndInLoadResultError() throws IOException {
        String root = MediaStandIn.start();
        QuotesNetworkModule.getInstance().getRetrofit(); // the app's own module keeps the stand-in's URL
        int closedPort;
        // Port 0 asks the system for a free port; closing the socket at the end of the block
        // leaves that port with no listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        for (String url : List.of(root + "status/500/api/v1/", "http://127.0.0.1:" + closedPort + "/api/v1/")) {
            QuotesNetworkModule module = moduleAt(url);
            ImagesNetworkService images = module.getImagesService();
            VideosNetworkService videos = module.getVideosService();
            HashMap<String, Object> query = new HashMap<>();
            for (paging.RxPagingSource<Integer, ?> source : List.<paging.RxPagingSource<Integer, ?>>of(
                    new ImagePagingSource(query, images), new ImagesRandomPagingSource(query, images),
                    new ImageCategoriesPagingSource(query, images), new VideosPagingSource(query, videos),
                    new VideosRandomPagingSource(query, videos), new VideoCategoriesPagingSource(query, videos))) {
                // A refresh with a null key and a load size of 20 is a first-page request;
                // blockingGet waits for the Single, so the check sees the finished result.
                Object result = source.loadSingle(new PagingSource.LoadParams.Refresh<>(null, 20, false)).blockingGet();
                assertTrue(source.getClass().getSimpleName() + " at " + url, result instanceof PagingSource.LoadResult.Error);
            }
        }
    }

    /** A module built while the setting names another server (as the app would be pointed there). */
    private static QuotesNetworkModule moduleAt(String url) {
        // The current value is saved and restored in finally, so later tests and the app's shared
        // module still see the original server.
        String standIn = System.getProperty(URL_PROPERTY);
        System.setProperty(URL_PROPERTY, url);
        try {
            QuotesNetworkModule module = new QuotesNetworkModule();
            // Calling getRetrofit inside the try means anything the module builds from the
            // property is built while the property still holds the failing URL.
            module.getRetrofit();
            return module;
        } finally {
            System.setProperty(URL_PROPERTY, standIn);
        }
    }
}
