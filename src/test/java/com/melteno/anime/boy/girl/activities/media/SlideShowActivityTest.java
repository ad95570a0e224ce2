/*
 * Robolectric tests for the slideshow: how each grid opens it, its download, set-as, share and
 * favourite buttons, and what it does in video mode. Most tests enter through the favourites
 * screen with the favourites that start stores; the grid test enters through every main page and
 * the category list. The slideshow pages the opening grid's own adapter, so the test also checks
 * that the grid has its grid rows back afterwards. Downloads and shares are checked by the files
 * they write into CommonUtils' folders and the chooser intents they start, with the looper idled
 * between steps.
 */
package com.melteno.anime.boy.girl.activities.media;

import static com.melteno.anime.boy.girl.activities.ImageJobs.*;
import static com.melteno.anime.boy.girl.activities.ImageMainActivityTest.page;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.activities.ImageMainActivity;
import com.melteno.anime.boy.girl.data.*;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.CommonUtils;
import com.melteno.anime.boy.girl.libs.Constant;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class SlideShowActivityTest {
    @Test
    public void everyGridAndTheCategoryListOpenItAtTheTappedImage() throws Exception {
        start();
        ActivityController<ImageMainActivity> main = Robolectric.buildActivity(ImageMainActivity.class).setup();
        // Page 2, the category grid, is visited last: its tap opens the category list, whose
        // intent is the next one left queued when the loop ends.
        for (int page : new int[]{0, 1, 3, 4, 2}) {
            // Jumping without a smooth scroll and then idling is enough for the page fragment to
            // be created.
            main.get().viewPager.setCurrentItem(page, false);
            idle();
            RecyclerView grid = main.get().getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(R.id.rcvData);
            if (page != 2) openAndComeBack(grid, main);
            else tap(grid, 1);
        }
        ActivityController<MediaSearchingActivity> list = Robolectric.buildActivity(MediaSearchingActivity.class, nextStarted()).setup();
        openAndComeBack(list.get().findViewById(R.id.recycler_view), list);
    }

    /** The slideshow pages the grid's own list from the tapped image; back, the grid has grid rows again. */
    private static void openAndComeBack(RecyclerView grid, ActivityController<?> from) throws Exception {
        // Row 4 is tapped so that the slideshow must start away from the first page.
        tap(grid, 4);
        Intent intent = nextStarted();
        assertEquals(SlideShowActivity.class.getName(), intent.getComponent().getClassName());
        from.pause().stop();
        ActivityController<SlideShowActivity> show = Robolectric.buildActivity(SlideShowActivity.class, intent).setup();
        // The slideshow's pager uses the same adapter instance as the grid.
        assertSame(grid.getAdapter(), show.get().viewPager.getAdapter());
        assertEquals(4, show.get().viewPager.getCurrentItem());
        // Moving to page 5 checks that the slideshow can go on past the tapped image.
        show.get().viewPager.setCurrentItem(5);
        idle();
        assertEquals(5, show.get().viewPager.getCurrentItem());
        show.pause().stop().destroy();
        from.restart().resume();
        // After coming back, position 0 again has view type 0, the type of a grid row.
        assertEquals(0, grid.getAdapter().getItemViewType(0));
    }

    /** The way in for the other tests: a tap on a row of the favourites screen. */
    private static SlideShowActivity openFavourite(int position) throws Exception {
        // The favourites screen is built fresh each time, so it lists what start stored.
        tap(Robolectric.buildActivity(ImageFavoritesActivity.class).setup().get().recyclerView, position);
        SlideShowActivity show = Robolectric.buildActivity(SlideShowActivity.class, nextStarted()).setup().get();
        idle();
        return show;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void itsBackArrowShowsOnTheBlackScreen() throws Exception {
        start("7");
        assertTrue(backArrowShows(openFavourite(0)));
    }

    @Test
    public void downloadSavesThePageAndThenTheSameIconOffersSetAs() throws Exception {
        start("7", "8");
        // Write permission is denied so the download click has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        SlideShowActivity show = openFavourite(0);
        assertEquals(R.drawable.ic_download, icon(show.ivDownload));
        show.ivDownload.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(show).getLastRequestedPermission();
        // A zeroed result array reads as PERMISSION_GRANTED for each entry, so the download goes
        // ahead.
        show.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[2]);
        System.gc(); // the loader holds its target weakly
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog closes when the download ends.
        waitFor(() -> !progress.isShowing());
        assertTrue(new File(CommonUtils.getImageQuotesFolder(show) + "7.jpg").length() > 0);
        assertEquals("Download succeed!", ShadowToast.getTextOfLatestToast());
        // After a successful download the same icon switches to set_background.
        assertEquals(R.drawable.set_background, icon(show.ivDownload));

        show.viewPager.setCurrentItem(1);
        idle();
        // Page 1 is favourite 8, which is not downloaded, so it shows the download icon.
        assertEquals(R.drawable.ic_download, icon(show.ivDownload));
        show.viewPager.setCurrentItem(0);
        idle();
        // Back on page 0, the icon now starts a set-as chooser for the saved file.
        show.ivDownload.performClick();
        idle();
        Intent setAs = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("com.melteno.anime.boy.girl.provider", setAs.getData().getAuthority());
        // The FileProvider path is its external_files root followed by the app-name folder,
        // image_quotes and the file name.
        assertEquals("/external_files/" + show.getString(R.string.app_name) + "/image_quotes/7.jpg", setAs.getData().getPath());
        // The read grant lets the receiving app open the file.
        assertTrue((setAs.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aFailedDownloadClosesTheProgressAndKeepsTheDownloadIcon() throws Exception {
        // The "missing" favourite's url has no file behind it, so the download fails.
        start("missing");
        SlideShowActivity show = openFavourite(0);
        show.ivDownload.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(R.drawable.ic_download, icon(show.ivDownload));
        // A failed download leaves no file behind.
        assertFalse(new File(CommonUtils.getImageQuotesFolder(show) + "missing.jpg").exists());
    }

    @Test
    public void shareWritesThePageToAFileAndOpensTheShareChooser() throws Exception {
        start("7");
        SlideShowActivity show = openFavourite(0);
        show.ivShare.performClick();
        idle();
        ShadowActivity.IntentForResult sent = shadowOf(show).getNextStartedActivityForResult();
        // The share chooser is started for a result under BACKUP_FILE_REQUEST_CODE.
        assertEquals(SlideShowActivity.BACKUP_FILE_REQUEST_CODE, sent.requestCode);
        Intent share = sent.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.melteno.anime.boy.girl.provider", uri.getAuthority());
        // The shared image is written into the text folder under the last segment of the shared
        // uri.
        assertTrue(new File(CommonUtils.getTextQuotesFolder(show), uri.getLastPathSegment()).length() > 0);
        // A dialog stays on screen until the chooser's result comes back, and an OK result closes
        // it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(show).receiveResult(sent.intent, Activity.RESULT_OK, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFavouriteIconTogglesTheImageInTheSavedFavourites() throws Exception {
        CacheUtils cache = start("7", "8");
        // Position 1 is favourite 8, so its icon starts as active.
        SlideShowActivity show = openFavourite(1);
        assertEquals(R.drawable.ic_favorite_active, icon(show.ivFavorites));
        show.ivFavorites.performClick();
        assertEquals(R.drawable.ic_favorite_inactive, icon(show.ivFavorites));
        // One click removes 8 from the stored favourites, leaving one.
        assertEquals(1, cache.getFavoritesImages().size());
        idle();
        show.ivFavorites.performClick();
        idle();
        assertEquals(R.drawable.ic_favorite_active, icon(show.ivFavorites));
        // Clicking again stores 8 again, now after 7, at index 1.
        assertEquals("8", cache.getFavoritesImages().get(1).getID());
    }

    @Test
    public void inVideoModeAnImageLaunchShowsNothingAndAVideoFavouriteKeepsTheImageFavourites() throws Exception {
        CacheUtils cache = start("7");
        cache.setIsVideo(true);
        // An empty string is stored as the video favourites before any video is added.
        cache.setValue(Constant.VIDEO_FAVORITES, "");
        ImageMainActivity main = Robolectric.buildActivity(ImageMainActivity.class).setup().get();
        // An image launch while the mode is video gives the pager no adapter, and the favourite
        // click with nothing shown must not fail.
        SlideShowActivity.start(main, ImagesAdapterType.HOME, 0);
        SlideShowActivity none = Robolectric.buildActivity(SlideShowActivity.class, nextStarted()).setup().get();
        assertNull(none.viewPager.getAdapter());
        none.ivFavorites.performClick();
        idle();

        // The video launch pages the home videos, so it waits until page 0 has rows.
        page(main, 0); // the home videos are loaded
        SlideShowActivity.start(main, VideoAdapterType.HOME, null, 0);
        SlideShowActivity show = Robolectric.buildActivity(SlideShowActivity.class, nextStarted()).setup().get();
        show.ivFavorites.performClick();
        // Adding a video favourite leaves the image favourites as they were: one entry, id 7.
        assertEquals(1, cache.getFavoritesVideos().size());
        assertEquals(1, cache.getFavoritesImages().size());
        assertEquals("7", cache.getFavoritesImages().get(0).getID());
    }
}
