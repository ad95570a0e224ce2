/*
 * Checks ServiceUtils.getMoreApps end to end. The app list is fetched from the local server and
 * handed to an AdsAdapter inside a RecyclerView; its rows show text and a loaded image and pass
 * their link to the adapter's callback. A second test points the content.api.url property at a
 * closed port and expects the failure callback's toast. The request and the image load finish off
 * the test thread, so await alternates sleeping with running the main looper until a condition
 * holds or 30 seconds pass.
 */
package com.melteno.anime.boy.girl.libs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melteno.anime.boy.girl.MediaStandIn;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.AdsAdapter;
import com.melteno.anime.boy.girl.events.IResponseListener;
import com.melteno.anime.boy.girl.models.MoreApp;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass checks the deadline, runs 20 ms of main-looper time so posted results are
        // delivered, then sleeps 20 ms of real time for background work.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The README's example: the list is submitted, or the toast shown, inside the callback. */
    private static void showMoreApps(Activity activity, AdsAdapter adapter) {
        ServiceUtils.getMoreApps(new IResponseListener<List<MoreApp>>() {
            @Override
            public void successResponse(List<MoreApp> apps) {
                adapter.submitList(apps);
            }

            @Override
            public void onFail() {
                // The failure test waits for exactly this toast text.
                Toast.makeText(activity, "No connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void moreAppsAreListedWithTheirImageAndARowHandsOnItsLink() throws Exception {
        MediaStandIn.start();
        List<String> opened = new ArrayList<>();
        AdsAdapter adapter = new AdsAdapter(link -> {
            opened.add(link);
            return Unit.INSTANCE;
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        showMoreApps(activity, adapter);
        // Two rows means the served list held two apps and the adapter laid both out.
        await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("Photo Frames", text(row, R.id.text_name));
        assertEquals("Frames for your photos", text(row, R.id.text_description));
        assertEquals("4.5", text(row, R.id.text_rating));
        // The served picture is 90x160; the placeholder and error images are square.
        ImageView image = row.findViewById(R.id.image_view);
        // Checking the shape, not just whether a drawable is set, keeps the wait going while a
        // square image is still shown.
        await(() -> {
            Drawable shown = image.getDrawable();
            return shown != null && shown.getIntrinsicHeight() > shown.getIntrinsicWidth();
        });
        // Clicking the second row passes that row's link to the adapter's callback, which records
        // it in opened.
        list.getChildAt(1).performClick();
        assertEquals(List.of("market://details?id=example.quotes"), opened);
    }

    @Test
    public void aCallThatCannotReachTheServerTellsOnFail() throws Exception {
        MediaStandIn.start();
        // The current base URL is saved so finally can restore it for other tests.
        String url = System.getProperty("content.api.url");
        // The socket is bound only to learn a free port number; once it closes, calls to that port
        // are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("content.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            showMoreApps(Robolectric.buildActivity(Activity.class).setup().get(), new AdsAdapter(link -> Unit.INSTANCE));
            // The toast is posted from the failure callback, so the test waits until one exists
            // before reading its text.
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("content.api.url", url);
        }
    }
}
