package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts what the app's host would: the stub server as this JVM's HTTP proxy, and the manifest's
 * Picasso provider (Robolectric creates providers only when asked). Runs the main looper until a
 * condition holds.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startServer() {
        StubServer.startAsProxy();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Idles the main looper (and so runs network callbacks) until done holds, for 10 s at most. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
