package bc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * App executors. a() runs each task on the main thread, so tasks may touch views.
 */
public final class a_2 {
    private final Executor mainThread;

    private a_2() {
        Handler handler = new Handler(Looper.getMainLooper());
        mainThread = handler::post;
    }

    public Executor a() {
        return mainThread;
    }

    /**
     * Holder of the one shared instance, created on first use.
     */
    public static final class d {
        private static a_2 instance;

        private d() {
        }

        public static synchronized a_2 getInstance() {
            if (instance == null) {
                instance = new a_2();
            }
            return instance;
        }
    }
}
