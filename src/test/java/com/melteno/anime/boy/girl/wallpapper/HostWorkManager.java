package com.melteno.anime.boy.girl.wallpapper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

/**
 * A fresh WorkManager for each test, built as the manifest's WorkManagerInitializer builds it
 * (default configuration: background executors, the system job scheduler and the greedy
 * scheduler that runs due work at once). It is handed over with setDelegate, as work-testing's
 * init helper does, since that library is not served for 2.7.1 and Robolectric keeps statics.
 */
final class HostWorkManager {
    private HostWorkManager() {
    }

    static WorkManager start(Context context) {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        return WorkManager.getInstance(context);
    }

    /** The stored request (Room refuses queries on the main thread). */
    static WorkSpec spec(Context context, UUID id) throws Exception {
        return CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(context)
                .getWorkDatabase().workSpecDao().getWorkSpec(id.toString())).get();
    }

    /** Reads until done accepts the value, running the main looper meanwhile; 10 s at most. */
    static <T> T await(Callable<T> read, Predicate<T> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        T value = read.call();
        while (!done.test(value)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out at " + value);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = read.call();
        }
        return value;
    }
}
