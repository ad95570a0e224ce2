package com.melteno.anime.boy.girl.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.melteno.anime.boy.girl.MediaStandIn;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.Constant;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the image-job tests share. */
public final class ImageJobs {
    private ImageJobs() {
    }

    /** The media stand-in, image mode, storage granted, the given favourites (stand-in images; id "missing" has no file). */
    public static CacheUtils start(String... favourites) throws Exception {
        String base = MediaStandIn.start();
        String json = "";
        for (String id : favourites) {
            String url = base + "files/" + (id.equals("missing") ? "x.png" : "img_red.png");
            json += (json.isEmpty() ? "" : ",") + "{\"id\":\"" + id + "\",\"url\":\"" + url + "\",\"thumbnail\":\"" + url + "\"}";
        }
        CacheUtils cache = CacheUtils.getInstance(RuntimeEnvironment.getApplication());
        cache.setIsVideo(false);
        cache.setValue(Constant.IMAGE_FAVORITES, "[" + json + "]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Robolectric.setupContentProvider(PicassoProvider.class);
        // As on a device, Download lies under the storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Static state an earlier test leaves: FileProvider's roots (each test has its own storage),
        // and ButterKnife's click switch, turned back on from the main looper.
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        field(DebouncingOnClickListener.class, "enabled").set(null, true);
        return cache;
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Copies a stand-in file into the folder under the name, as a download would have saved it. */
    public static File saved(String folder, String from, String name) throws Exception {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/mediaserver/data/files", from), file.toPath());
        return file;
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Draws the screen's toolbar back arrow on black, the background of the dark screens (needs
     * native graphics): true when the arrow's bar, across the middle of the icon, comes out light.
     */
    public static boolean backArrowShows(Activity screen) {
        Drawable arrow = ((Toolbar) screen.findViewById(R.id.toolbar)).getNavigationIcon();
        Bitmap drawn = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.drawColor(Color.BLACK);
        arrow.setBounds(0, 0, 48, 48);
        arrow.draw(canvas);
        return Color.red(drawn.getPixel(30, 24)) > 0x80;
    }

    public static void tap(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
