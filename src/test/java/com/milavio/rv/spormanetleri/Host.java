package com.milavio.rv.spormanetleri;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milavio.rv.spormanetleri.helper.AppConst;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

/** What the app's host does here for the tests and the start: the feed stand-in, Picasso's provider, the main looper. */
final class Host {
    private Host() {
    }

    /** Starts the feed stand-in on port (0: any free one), points AppConst.BASETRT at it and registers PicassoProvider. */
    static HttpServer startFeed(int port) throws Exception {
        HttpServer feed = FeedServer.start(port);
        AppConst.BASETRT = "http://localhost:" + feed.getAddress().getPort() + "/";
        Robolectric.setupContentProvider(PicassoProvider.class);
        return feed;
    }

    /** Runs the main looper and the clock until done holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
