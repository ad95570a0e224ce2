package mc;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Delayed work on the main thread.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Runs fn on the main thread after delayMs milliseconds.
     */
    public static void a(long delayMs, Function0<Unit> fn) {
        new Handler(Looper.getMainLooper()).postDelayed(fn::invoke, delayMs);
    }
}
