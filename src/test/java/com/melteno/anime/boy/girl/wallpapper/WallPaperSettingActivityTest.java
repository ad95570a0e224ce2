/*
 * Tests the screen that picks downloaded images for a rotating wallpaper. setUp builds a fresh
 * WorkManager through HostWorkManager and clears the app cache. It also copies two PNGs and a
 * non-image file into the image folder, so the list should show exactly two rows. Each test may
 * save a selection before start() launches the activity. It then works the checkboxes, the
 * interval spinner and the Set or Reset buttons, and checks toasts, the cached selection, the
 * periodic work and the buttons' tint colours. The Set test also lets WorkManager run the worker
 * and compares a pixel of the lock-screen wallpaper.
 */
package com.melteno.anime.boy.girl.wallpapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.Gson;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.BannerAdapter;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WallPaperSettingActivityTest {
    /**
     * Used both as the unique work name and as the work tag.
     */
    private static final String TAG = WallPaperWorker.tag;
    private Application app;
    private WorkManager workManager;
    private String red;
    private String blue;
    private WallPaperSettingActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        workManager = HostWorkManager.start(app);
        // Starts each test with no saved selection or interval.
        CacheUtils.getInstance(app).clear();
        File folder = new File(CommonUtils.getImageQuotesFolder(app));
        folder.mkdirs();
        red = copy("img_red.png", folder);
        blue = copy("img_blue.png", folder);
        // A one-byte text file in the same folder must not be listed, since the list expects 2
        // images.
        Files.write(new File(folder, "notes.txt").toPath(), new byte[1]);
    }

    @Test
    public void listsDownloadedImagesInTwoColumnsWithTheSavedSelectionAndIntervals() {
        // Only blue is saved, so exactly one of the two rows starts checked, whichever position
        // blue lands in.
        save(Collections.singletonList(blue));
        start();
        assertEquals(CommonUtils.getImageQuotesFolder(app), this.<TextView>view(R.id.text_path).getText().toString());
        assertEquals("2 image(s)", ShadowToast.getTextOfLatestToast());
        RecyclerView list = view(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        BannerAdapter adapter = (BannerAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // The row order isn't fixed, so each checkbox is compared with whether its row's
            // thumbnail is blue.
            assertEquals(adapter.get(i).getThumbnail().equals(blue), checkBox(i).isChecked());
        }
        Spinner spinner = view(R.id.view_spinner);
        SpinnerAdapter intervals = spinner.getAdapter();
        String[] labels = new String[intervals.getCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((TextView) intervals.getView(i, null, spinner)).getText().toString();
        }
        assertEquals(Arrays.asList("15 Minutes", "30 Minutes", "45 Minutes", "1 Hours", "3 Hours",
                "12 Hours", "24 Hours"), Arrays.asList(labels));
        // With no saved interval the spinner starts on its first entry.
        assertEquals("15 Minutes", ((TextView) spinner.getSelectedView()).getText().toString());
    }

    @Test
    public void setWithoutSelectionSchedulesNothing() throws Exception {
        start();
        this.<Button>view(R.id.btn_set).performClick();
        assertEquals("Please select a photo!", ShadowToast.getTextOfLatestToast());
        assertTrue(workManager.getWorkInfosByTag(TAG).get().isEmpty());
        // The Set button stays grey while nothing is selected.
        assertEquals(color(android.R.color.darker_gray), tint(view(R.id.btn_set)));
    }

    @Test
    public void setSchedulesThePeriodicWorkerWithTheSelection() throws Exception {
        start();
        // position(red) finds red's row, since the two images may be listed in either order.
        checkBox(position(red)).performClick();
        Spinner spinner = view(R.id.view_spinner);
        // Index 3 is "1 Hours" in the labels above, so the request must carry a one-hour interval,
        // 3,600,000 ms.
        spinner.setSelection(3);
        // Spinner selection callbacks are posted, so the looper is idled before Set reads the
        // interval.
        shadowOf(Looper.getMainLooper()).idle();
        this.<Button>view(R.id.btn_set).performClick();

        assertEquals("Setup successful!", ShadowToast.getTextOfLatestToast());
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(TAG).get();
        assertEquals(1, infos.size());
        assertTrue(infos.get(0).getTags().contains(TAG));
        // The stored WorkSpec gives the interval and the input data handed to the worker.
        WorkSpec spec = HostWorkManager.spec(app, infos.get(0).getId());
        assertEquals(TimeUnit.HOURS.toMillis(1), spec.intervalDuration);
        assertEquals(Collections.singletonList(red), images(spec.input.getString(WallPaperWorker.KEY_IMAGES)));
        // The same selection is also cached, as JSON that Gson reads back into WallPaperData.
        assertEquals(Collections.singletonList(red), images(CacheUtils.getInstance(app)
                .getStringValue(WallPaperSettingActivity.KEY_IMAGES, "")));
        // After a successful Set the Set button turns orange and Reset turns grey.
        assertEquals(color(android.R.color.holo_orange_dark), tint(view(R.id.btn_set)));
        assertEquals(color(android.R.color.darker_gray), tint(view(R.id.btn_reset)));
        // The system gets a job for a service the app declares, and the host runs the due work
        // at once: the worker sets the selected image as wallpaper.
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        // getServiceInfo throws if the service is not declared, so this proves the job's target
        // exists in the manifest.
        assertNotNull(app.getPackageManager().getServiceInfo(job.getService(), 0));
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        Bitmap wallpaper = HostWorkManager.await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK),
                Objects::nonNull);
        // The sampled pixel must match red's colour, which tells the red image from the blue one.
        assertEquals(BitmapFactory.decodeFile(red).getPixel(45, 80), wallpaper.getPixel(160, 284));
    }

    @Test
    public void resetClearsTheSelectionAndCancelsTheWork() throws Exception {
        // The selection may hold an image deleted since, which no row shows.
        save(Arrays.asList(red, blue, new File(red).getParent() + "/deleted.png"));
        // A one-hour initial delay keeps the work from becoming due during the test, so only Reset
        // changes its state.
        workManager.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE,
                new PeriodicWorkRequest.Builder(WallPaperWorker.class, 1, TimeUnit.HOURS).addTag(TAG)
                        .setInitialDelay(1, TimeUnit.HOURS).build()).getResult().get();
        start();
        // With a saved selection the Set button starts orange.
        assertEquals(color(android.R.color.holo_orange_dark), tint(view(R.id.btn_set)));

        this.<Button>view(R.id.btn_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Reset all!", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            // Only two rows exist although three paths were saved, and both must be unchecked.
            assertEquals(false, checkBox(i).isChecked());
        }
        // Reset leaves an empty string as the cached selection.
        assertEquals("", CacheUtils.getInstance(app).getStringValue(WallPaperSettingActivity.KEY_IMAGES, ""));
        List<WorkInfo> infos = workManager.getWorkInfosByTag(TAG).get();
        assertEquals(1, infos.size());
        // The single request stays listed under the tag, now CANCELLED rather than removed.
        assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());
        assertEquals(color(android.R.color.darker_gray), tint(view(R.id.btn_set)));
        assertEquals(color(android.R.color.darker_gray), tint(view(R.id.btn_reset)));
        this.<Button>view(R.id.btn_set).performClick();
        // After a reset, Set refuses again, as it does with no selection.
        assertEquals("Please select a photo!", ShadowToast.getTextOfLatestToast());
    }

    private void start() {
        // setup() takes the activity through create, start and resume; idling then runs the work
        // it posted.
        activity = Robolectric.buildActivity(WallPaperSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends android.view.View> T view(int id) {
        return activity.findViewById(id);
    }

    private CheckBox checkBox(int position) {
        RecyclerView list = view(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, which would
        // throw here; with two rows both are bound.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbCheckBox);
    }

    private int position(String path) {
        BannerAdapter adapter = (BannerAdapter) this.<RecyclerView>view(R.id.recycler_view).getAdapter();
        // With only two rows, any path that isn't row 0 is taken to be row 1.
        return adapter.get(0).getThumbnail().equals(path) ? 0 : 1;
    }

    private void save(List<String> images) {
        // Stored in the same form images() parses with Gson.
        CacheUtils.getInstance(app).setValue(WallPaperSettingActivity.KEY_IMAGES, new WallPaperData(images).toString());
    }

    private static List<String> images(String json) {
        return new Gson().fromJson(json, WallPaperData.class).getImages();
    }

    private int color(int id) {
        return ContextCompat.getColor(app, id);
    }

    /** The colour a MaterialButton's setBackgroundColor leaves on its shape drawable. */
    private static int tint(Button button) {
        Integer found = find(button.getBackground());
        assertNotNull("no tinted shape in the button background", found);
        return found;
    }

    private static Integer find(Drawable drawable) {
        if (drawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shape = (MaterialShapeDrawable) drawable;
            // A shape with no tint list yields null, so the search carries on to other layers.
            return shape.getTintList() == null ? null : shape.getTintList().getDefaultColor();
        }
        if (drawable instanceof DrawableWrapper) return find(((DrawableWrapper) drawable).getDrawable());
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            // Layers are searched from the top down and the mask layer is skipped, so a ripple's
            // mask can't be taken for the background colour.
            for (int i = layers.getNumberOfLayers() - 1; i >= 0; i--) {
                if (layers.getId(i) == android.R.id.mask) continue;
                Integer found = find(layers.getDrawable(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String copy(String name, File folder) throws Exception {
        File target = new File(folder, name);
        // The source path is relative to the working directory the tests run in; REPLACE_EXISTING
        // lets setUp copy over files left by an earlier test.
        Files.copy(new File("stubs/mediaserver/data/files", name).toPath(), target.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return target.getPath();
    }
}
