/*
 * Robolectric tests for the screen that shows one downloaded image. Each test reaches it as a user
 * would: openSaved copies an image into the image folder, taps the first row of the
 * downloaded-images list and takes the intent that tap starts. The tests then check the set
 * sheet's actions and that the toolbar's back arrow is visible on black.
 */
package com.melteno.anime.boy.girl.activities;

import static com.melteno.anime.boy.girl.activities.ImageJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.WallPaperSettingBSD;
import com.melteno.anime.boy.girl.libs.CommonUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {
    /** The viewer's intent, as a tap on a downloaded image starts it. */
    private static Intent openSaved() throws Exception {
        start();
        // Saves a copy of a red image as 7.jpg, so the downloaded list has exactly one row to tap.
        saved(CommonUtils.getImageQuotesFolder(RuntimeEnvironment.getApplication()), "img_red.png", "7.jpg");
        tap(Robolectric.buildActivity(DownloadedImagesActivity.class).setup().get().findViewById(R.id.recycler_view), 0);
        return nextStarted();
    }

    @Test
    public void showsTheImageAndItsSetSheetSetsSharesOrCancels() throws Exception {
        Intent open = openSaved();
        // The two arrays pair up by index: each sheet action and the action of the intent it
        // sends, where null means nothing is started.
        int[] actions = {R.id.text_home, R.id.text_home_lock, R.id.text_share, R.id.text_cancel};
        String[] sent = {Intent.ACTION_ATTACH_DATA, Intent.ACTION_ATTACH_DATA, Intent.ACTION_SEND, null};
        for (int i = 0; i < actions.length; i++) {
            // A fresh viewer is built from the same intent for each action, since every action
            // closes the sheet.
            ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
            ImageView image = viewer.findViewById(R.id.image_background);
            // Waits until a loaded bitmap has replaced the image_loading placeholder, so the set
            // button acts on a real image.
            waitFor(() -> image.getDrawable() instanceof BitmapDrawable && icon(image) != R.drawable.image_loading);
            viewer.findViewById(R.id.button_set).performClick();
            idle();
            FragmentManager fragments = viewer.getSupportFragmentManager();
            WallPaperSettingBSD sheet = (WallPaperSettingBSD) fragments.findFragmentByTag(WallPaperSettingBSD.class.getName());
            assertTrue(sheet.getDialog().isShowing());
            sheet.getDialog().findViewById(actions[i]).performClick();
            idle();
            // Any action, cancel included, removes the sheet from the fragment manager.
            assertNull(fragments.findFragmentByTag(WallPaperSettingBSD.class.getName()));
            Intent chooser = nextStarted();
            if (sent[i] == null) {
                assertNull(chooser);
                continue;
            }
            Intent action = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(sent[i], action.getAction());
            // Share, at index 2, carries the file in EXTRA_STREAM; both set actions carry it as
            // the intent's data.
            Uri file = i == 2 ? (Uri) action.getParcelableExtra(Intent.EXTRA_STREAM) : action.getData();
            assertTrue(file.getPath().endsWith("/image_quotes/7.jpg"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void itsBackArrowShowsOnTheBlackScreen() throws Exception {
        // Drawing the arrow needs native graphics, hence the mode on this test.
        assertTrue(backArrowShows(Robolectric.buildActivity(ImageViewerActivity.class, openSaved()).setup().get()));
    }
}
