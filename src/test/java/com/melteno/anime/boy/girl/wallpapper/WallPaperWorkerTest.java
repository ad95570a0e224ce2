/*
 * Calls WallPaperWorker.doWork directly with a Data input under KEY_IMAGES, then reads the
 * lock-screen bitmap the shadow WallpaperManager received. One test repeats the work until each of
 * two images has been set. The other covers an empty list, one readable image, missing input and a
 * file that is not an image. No WorkManager is involved, so each call runs synchronously on the
 * test thread.
 */
package com.melteno.anime.boy.girl.wallpapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import com.melteno.anime.boy.girl.libs.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** The worker built as WorkManager builds it, with its input; WorkManager runs it in WallPaperSettingActivityTest. */
@RunWith(RobolectricTestRunner.class)
public class WallPaperWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WallpaperManager wallpapers = WallpaperManager.getInstance(app);

    @Before
    public void setUp() {
        // The worker reads the lock-screen choice from the app's cache; start from its default.
        CacheUtils.getInstance(app).clear();
    }

    @Test
    public void setsOneOfTheGivenImagesAtRandomAsWallpaper() {
        String red = new File("stubs/mediaserver/data/files/img_red.png").getAbsolutePath();
        String blue = new File("stubs/mediaserver/data/files/img_blue.png").getAbsolutePath();
        Set<Integer> shown = new HashSet<>();
        // Stops as soon as both colours have appeared, or after 40 runs. If every run picked one
        // image with even odds, the chance of seeing only one colour in 40 runs would be 2 ×
        // 0.5^40.
        for (int run = 0; run < 40 && shown.size() < 2; run++) {
            assertEquals(Result.success(), doWork(new WallPaperData(Arrays.asList(red, blue)).toString()));
            // A single sampled pixel tells which of the two images was set.
            shown.add(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(160, 284));
        }
        assertEquals(new HashSet<>(Arrays.asList(BitmapFactory.decodeFile(red).getPixel(45, 80),
                BitmapFactory.decodeFile(blue).getPixel(45, 80))), shown);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding, as the app runs: a file that is no image decodes to null
    public void succeedsWithNoImagesSetsAReadableOneAndRetriesWhenItsInputOrImageCannotBeRead() {
        // An empty list still succeeds but sets nothing, so the lock-screen bitmap stays null.
        assertEquals(Result.success(), doWork(new WallPaperData(Collections.<String>emptyList()).toString()));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        String red = new File("stubs/mediaserver/data/files/img_red.png").getAbsolutePath();
        assertEquals(Result.success(), doWork(new WallPaperData(Collections.singletonList(red)).toString()));
        Bitmap set = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
        assertEquals(BitmapFactory.decodeFile(red).getPixel(45, 80), set.getPixel(160, 284));
        // Missing input asks for a retry.
        assertEquals(Result.retry(), doWork(null));
        String notAnImage = new File("stubs/mediaserver/data/catalogue.tsv").getAbsolutePath();
        // catalogue.tsv decodes to null under native graphics, so the worker asks for a retry.
        assertEquals(Result.retry(), doWork(new WallPaperData(Collections.singletonList(notAnImage)).toString()));
        // assertSame shows that the failed runs left the earlier bitmap object in place.
        assertSame(set, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    private Result doWork(String images) {
        Data input = new Data.Builder().putString(WallPaperWorker.KEY_IMAGES, images).build();
        List<String> tags = Collections.singletonList(WallPaperWorker.tag);
        // Attempt count 0 and an executor that runs tasks on the calling thread; the remaining
        // collaborators are null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, tags,
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new WallPaperWorker(app, parameters).doWork();
    }
}
