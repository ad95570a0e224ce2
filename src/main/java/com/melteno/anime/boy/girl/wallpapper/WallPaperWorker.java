/*
 * WorkManager task that sets a randomly chosen image from a list as the device wallpaper. The list
 * arrives as WallPaperData JSON under KEY_IMAGES in the input data. The CacheUtils flag
 * KEY_WALLPAPER_ALL, true when unset, is passed on to CommonUtils.setWallpaper. Any exception
 * during the attempt makes WorkManager retry the work, while an empty or null list ends it as a
 * success with nothing changed.
 */
package com.melteno.anime.boy.girl.wallpapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.CommonUtils;

import java.io.File;
import java.util.List;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class WallPaperWorker extends Worker {

    public static final Companion Companion = new Companion(null);
    // Kotlin callers cannot reach the Companion field by name, so they read the tag here.
    public static final String tag = Companion.getTag();
    public static final String KEY_IMAGES = "KEY_IMAGES";

    private final Context context;

    public WallPaperWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "parameters");

        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {

        boolean isAll = CacheUtils.getInstance(context)
                .getBoolanValue(CacheUtils.KEY_WALLPAPER_ALL, true);

        String imagesJson = getInputData().getString(KEY_IMAGES);
        // Gson returns null for absent input, and the NullPointerException that getImages then
        // raises is caught below, so missing input also ends in a retry.
        WallPaperData wallPaperData = new Gson().fromJson(imagesJson, WallPaperData.class);

        try {
            List<String> images = wallPaperData.getImages();
            if (images != null) {

                int size = images.size();

                if (size > 0) {

                    // nextInt(size) returns 0 to size-1, so with three paths the index is 0, 1 or
                    // 2.
                    int index = Random.Default.nextInt(size);
                    Bitmap bitmap = BitmapFactory.decodeFile(new File(images.get(index)).getPath());
                    // setWallpaper reports a failure (an unreadable image decodes to null) by
                    // returning false, which is sent to the retry below.
                    if (!CommonUtils.setWallpaper(context, bitmap, isAll)) {
                        throw new IllegalStateException("Can't set " + images.get(index));
                    }
                }
            }

            ListenableWorker.Result success = ListenableWorker.Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "Result.success()");
            return success;

        } catch (Exception e) {
            // Decoding and setting errors land here, including the IllegalStateException thrown
            // above, and request a retry rather than a failure.
            e.printStackTrace();

            ListenableWorker.Result retry = ListenableWorker.Result.retry();
            Intrinsics.checkNotNullExpressionValue(retry, "Result.retry()");
            return retry;
        }
    }

    public final Context getContext() {
        return context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the simple class name, "WallPaperWorker", which becomes the public tag.
         */
        public final String getTag() {
            return WallPaperWorker.class.getSimpleName();
        }
    }
}
