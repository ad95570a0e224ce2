package com.melteno.anime.boy.girl.libs;

import androidx.work.WorkInfo;

import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantKt {
    /**
     * True if at least one work item with this tag is RUNNING or ENQUEUED; any other state does
     * not count.
     */
    public static final boolean isAnyWorkScheduled(WorkManager workManager, String tag) {
        Intrinsics.checkNotNullParameter(workManager, "$this$isAnyWorkScheduled");
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            Object workInfos = workManager.getWorkInfosByTag(tag).get();
            Intrinsics.checkNotNullExpressionValue(workInfos, "getWorkInfosByTag(tag).get()");
            Iterable iterable = (Iterable) workInfos;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (true) {
                boolean z = false;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                WorkInfo workInfo = (WorkInfo) next;
                Intrinsics.checkNotNullExpressionValue(workInfo, "it");
                if (workInfo.getState() == WorkInfo.State.RUNNING || workInfo.getState() == WorkInfo.State.ENQUEUED) {
                    z = true;
                }
                if (z) {
                    arrayList.add(next);
                }
            }
            return !arrayList.isEmpty();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }
}
