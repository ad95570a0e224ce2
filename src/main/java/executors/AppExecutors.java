package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * App executors. mainThread() runs each task on the main thread, so tasks may touch views.
 */
public final class AppExecutors {
    private final Executor mainThread;

    private AppExecutors() {
        Handler handler = new Handler(Looper.getMainLooper());
        mainThread = handler::post;
    }

    public Executor mainThread() {
        return mainThread;
    }

    /**
     * Holder of the one shared instance, created on first use.
     */
    public static final class Holder {
        private static AppExecutors instance;

        private Holder() {
        }

        public static synchronized AppExecutors getInstance() {
            if (instance == null) {
                instance = new AppExecutors();
            }
            return instance;
        }
    }
}
