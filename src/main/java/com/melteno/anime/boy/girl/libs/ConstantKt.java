package com.melteno.anime.boy.girl.libs;

import androidx.work.i_2;

import c2.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import kd.l_2;

public final class ConstantKt {
    /**
     * True if at least one work item with this tag is RUNNING or ENQUEUED; any other state does
     * not count.
     */
    public static final boolean isAnyWorkScheduled(p_2 workManager, String tag) {
        l_2.e(workManager, "$this$isAnyWorkScheduled");
        l_2.e(tag, "tag");
        try {
            Object workInfos = workManager.f(tag).get();
            l_2.d(workInfos, "getWorkInfosByTag(tag).get()");
            Iterable iterable = (Iterable) workInfos;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (true) {
                boolean z = false;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                i_2 workInfo = (i_2) next;
                l_2.d(workInfo, "it");
                if (workInfo.a() == i_2.a_2.RUNNING || workInfo.a() == i_2.a_2.ENQUEUED) {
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
