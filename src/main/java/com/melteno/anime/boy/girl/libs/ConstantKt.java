/*
 * Reports whether WorkManager has any job under a tag that is still waiting or in progress. It
 * waits for the work-info query to finish, keeps the entries whose state is RUNNING or ENQUEUED,
 * and answers true if at least one is left. A query that fails or is interrupted counts as no
 * scheduled work.
 */
package com.melteno.anime.boy.girl.libs;

import androidx.work.WorkInfo;

import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantKt {
    public static final boolean isAnyWorkScheduled(WorkManager workManager, String tag) {
        // The receiver is checked under a Kotlin extension-style name; a null argument throws at
        // once.
        Intrinsics.checkNotNullParameter(workManager, "$this$isAnyWorkScheduled");
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            // get() blocks the calling thread until WorkManager returns the work infos for this
            // tag.
            Object workInfos = workManager.getWorkInfosByTag(tag).get();
            Intrinsics.checkNotNullExpressionValue(workInfos, "getWorkInfosByTag(tag).get()");
            Iterable iterable = (Iterable) workInfos;
            ArrayList activeWorkInfos = new ArrayList();
            Iterator it = iterable.iterator();
            while (true) {
                boolean isActive = false;
                if (!it.hasNext()) {
                    break;
                }
                Object item = it.next();
                WorkInfo workInfo = (WorkInfo) item;
                Intrinsics.checkNotNullExpressionValue(workInfo, "it");
                // BLOCKED, SUCCEEDED, FAILED and CANCELLED work does not count, so finished or
                // cancelled jobs under the tag give false.
                if (workInfo.getState() == WorkInfo.State.RUNNING || workInfo.getState() == WorkInfo.State.ENQUEUED) {
                    isActive = true;
                }
                if (isActive) {
                    activeWorkInfos.add(item);
                }
            }
            return !activeWorkInfos.isEmpty();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }
}
