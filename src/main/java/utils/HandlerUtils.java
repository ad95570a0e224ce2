package utils;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Delayed work on the main thread.
 */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    /**
     * Runs fn on the main thread after delayMs milliseconds.
     */
    public static void postDelayed(long delayMs, Function0<Unit> fn) {
        new Handler(Looper.getMainLooper()).postDelayed(fn::invoke, delayMs);
    }
}
