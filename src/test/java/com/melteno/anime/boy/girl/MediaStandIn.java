package com.melteno.anime.boy.girl;

import java.io.IOException;
import java.io.UncheckedIOException;

import mediaserver.MediaServer;

/**
 * Starts the media API stand-in once for the test JVM, on a free loopback port, and points the
 * app's network settings at it (the singletons keep the first URL they read).
 */
public final class MediaStandIn {
    private static MediaServer server;

    private MediaStandIn() {
    }

    /** The root URL of the running stand-in, for example http://127.0.0.1:41234/ */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = MediaServer.start(0, "stubs/mediaserver/data");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("media.api.url", "http://127.0.0.1:" + server.port() + "/api/v1/");
            System.setProperty("content.api.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return "http://127.0.0.1:" + server.port() + "/";
    }
}
