/*
 * Robolectric tests that drive the main screen through its tabs, toolbar search, drawer items and
 * feedback dialog, and check which screen each action starts. Each test builds the screen with
 * start, which grants storage, stores image or video mode in CacheUtils and runs the full setup.
 * The helpers find pager pages by fragment tag, compare the ids a grid's paging adapter holds with
 * the ids the MediaStandIn API returns for the same query, and idle the main looper between steps.
 * Started intents are read from the application's queue in order, so each opened call takes the
 * next one.
 */
package com.melteno.anime.boy.girl.activities;

import static com.melteno.anime.boy.girl.activities.ImageJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melteno.anime.boy.girl.*;
import com.melteno.anime.boy.girl.activities.media.*;
import com.melteno.anime.boy.girl.adapters.video.VideosPagingAdapter;
import com.melteno.anime.boy.girl.firebase.CategoriesPagingAdapter;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.models.*;
import com.melteno.anime.boy.girl.wallpapper.WallPaperSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ImageMainActivityTest {

    /** The main screen as the splash leaves it (storage granted), in the given mode. */
    static ImageMainActivity start(boolean video) {
        Application app = RuntimeEnvironment.getApplication();
        MediaStandIn.start();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The mode is stored before buildActivity, so the screen's creation already finds it.
        CacheUtils.getInstance(app).setIsVideo(video);
        // setup() takes the activity through create, start, resume and visible, as a launch from
        // the splash would.
        return Robolectric.buildActivity(ImageMainActivity.class, new Intent(app, ImageMainActivity.class)).setup().get();
    }

    /**
     * Takes the next started intent, asserts the class it targets and returns it, so the caller
     * can build that screen from it.
     */
    static Intent opened(Class<?> activity) {
        Intent intent = nextStarted();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The grid of pager page {@code index}, once it shows rows. */
    public static RecyclerView page(ImageMainActivity activity, int index) throws InterruptedException {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // here is the position; the wait lasts until the fragment exists, has a view, and its grid
        // has laid out at least one row.
        waitFor(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
            return page != null && page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rcvData)).getChildCount() > 0;
        });
        // The lookup is repeated because the waiting lambda can only return a boolean.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index).getView().findViewById(R.id.rcvData);
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // The snapshot holds every loaded item, not only the rows on screen; an item that is not
        // an ImageModel is read as a CategoryModel.
        for (Object item : ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().getItems()) {
            ids.add(item instanceof ImageModel ? ((ImageModel) item).getID() : ((CategoryModel) item).getId());
        }
        return ids;
    }

    /** The ids of page 1 that the media stand-in serves for the API path and query. */
    static List<String> served(String pathAndQuery) throws Exception {
        List<String> ids = new ArrayList<>();
        // The query is the screen's own with page 1 and size 20 appended, so pathAndQuery must
        // already hold its '?': for example "images/categories?" becomes
        // "images/categories?&page=1&size=20".
        try (InputStream in = new URL(MediaStandIn.start() + "api/v1/" + pathAndQuery + "&page=1&size=20").openStream()) {
            // Collects every "id":"…" value in document order, so the list matches the order the
            // grid should show.
            Matcher m = Pattern.compile("\"id\":\"([^\"]*)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
            while (m.find()) ids.add(m.group(1));
        }
        return ids;
    }

    /** Waits until the list begins with the served items (an adapter shared between screens may first show older ones). */
    static void assertShows(List<String> served, RecyclerView list) throws InterruptedException {
        // An empty served list would match any grid, so it is refused first.
        assertFalse(served.isEmpty());
        try {
            // The size check comes first so subList cannot go out of range; only a prefix is
            // compared, since the adapter may hold more pages than the first one.
            waitFor(() -> ids(list).size() >= served.size() && ids(list).subList(0, served.size()).equals(served));
        } catch (AssertionError e) {
            // The timeout is rethrown with both id lists and the original error as its cause, so
            // the failure shows what differed.
            throw new AssertionError("served " + served + ", shown " + ids(list), e);
        }
    }

    /** Chooses a drawer item, as a tap on it does. */
    private static void select(ImageMainActivity activity, int itemId) {
        // Runs the drawer menu's item listener for the id, as a tap does, without needing the
        // row's view.
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private static void tab(ImageMainActivity activity, int position) throws InterruptedException {
        // The wait ends only when the pager is on the tab and its scroll state is 0 (idle), so the
        // page is settled before it is read.
        activity.tabBar.getChildAt(position).performClick();
        waitFor(() -> activity.viewPager.getCurrentItem() == position && activity.viewPager.getScrollState() == 0);
    }

    private static void clickNavigation(Toolbar toolbar) {
        // Clicks each ImageButton child of the toolbar; the navigation button is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
    }

    /** Draws the window for a moment: a parent drawing the drawer is what moves it. */
    private static void frames(View decor) {
        // The bitmap takes the decor view's size, so the window must already be laid out with a
        // non-zero size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Forty steps of 16 ms move the clock by about 640 ms, with a draw after each, which lets
        // the drawer's slide run to its end.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** The category list the intent opens, with its toolbar title and the items the query serves. */
    private static MediaSearchingActivity openList(Intent intent, String title, String query) throws Exception {
        MediaSearchingActivity list = Robolectric.buildActivity(MediaSearchingActivity.class, intent).setup().get();
        // The toolbar title is compared as a CharSequence, so it must equal the given String
        // exactly.
        assertEquals(title, ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        assertShows(served(query), list.findViewById(R.id.recycler_view));
        return list;
    }

    @Test
    public void tabsSwitchPagesEachShowingItsFeedAndATapOpensTheSlideshow() throws Exception {
        ImageMainActivity activity = start(false);
        // The five tabs are home, sort, categories, random and new, in that order.
        assertEquals(5, activity.tabBar.getChildCount());
        // The tabs show home, sort, categories, random and new.
        assertShows(served("images?isNew=0&sortBy=name&sortType=ASC"), page(activity, 0));
        tab(activity, 4);
        RecyclerView latest = page(activity, 4);
        int[] at = new int[2];
        latest.getLocationInWindow(at);
        // An x of 0 in the window means page 4 sits fully in view, not partway through a slide.
        assertEquals(0, at[0]);
        assertShows(served("images?isNew=1&sortBy=name&sortType=ASC"), latest);
        tab(activity, 1);
        assertShows(served("images?sortBy=id&sortType=DESC"), page(activity, 1));
        // The grid of page 4 is tapped after the pager has moved to tab 1; tap waits until row 2
        // has a view holder.
        tap(latest, 2);
        // The slideshow receives the tapped row as TAG_POSITION; -1 would mean the extra is
        // absent.
        assertEquals(2, opened(SlideShowActivity.class).getIntExtra("TAG_POSITION", -1));
    }

    @Test
    public void categoriesTabOpensTheCategoryListWhoseBackCloses() throws Exception {
        ImageMainActivity activity = start(false);
        tab(activity, 2);
        RecyclerView categories = page(activity, 2);
        // The query ends with '?', so served's '&page=1&size=20' suffix forms a valid query.
        List<String> served = served("images/categories?");
        assertShows(served, categories);
        tap(categories, 1);
        // The list keeps the tapped category's name; the screen it opens gets the category without it.
        assertNotNull(((CategoriesPagingAdapter) categories.getAdapter()).get(1).getName());
        // The list's title falls back to the app name because the category the intent carries has
        // no name; its query uses the id of row 1 from the served list.
        MediaSearchingActivity list = openList(opened(MediaSearchingActivity.class), activity.getString(R.string.app_name),
                "images?categoryId=" + served.get(1) + "&sortBy=id&sortType=DESC");
        clickNavigation(list.findViewById(R.id.toolbar));
        assertTrue(list.isFinishing());
    }

    @Test
    public void toolbarSearchOpensTheListForTheTypedName() throws Exception {
        ImageMainActivity activity = start(false);
        // Idling lets the options menu be built, so the search item exists.
        idle();
        MenuItem search = activity.toolbar.getMenu().findItem(R.id.search);
        search.expandActionView();
        EditText text = search.getActionView().findViewById(R.id.search_src_text);
        // The spaces around the text check that the search uses the trimmed name, "sky".
        text.setText("  sky ");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = opened(MediaSearchingActivity.class);
        assertEquals("sky", intent.<CategoryModel>getParcelableExtra("TAG_CATEGORY").getName());
        // A name search sends an empty categoryId with the same id-descending sort as a category
        // list.
        openList(intent, "sky", "images?name=sky&categoryId=&sortBy=id&sortType=DESC");
    }

    @Test
    public void modeSwitchReloadsTheScreenInTheOtherMode() throws Exception {
        ImageMainActivity activity = start(false);
        // Choosing the mode the screen is already in starts nothing.
        select(activity, R.id.nav_image);
        assertNull(nextStarted());
        select(activity, R.id.nav_video);
        Intent intent = opened(ImageMainActivity.class);
        // The main screen is restarted with FLAG_ACTIVITY_CLEAR_TOP so it replaces the one in
        // image mode rather than stacking.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        ImageMainActivity video = Robolectric.buildActivity(ImageMainActivity.class, intent).setup().get();
        // The video-mode drawer has no wallpaper setting item.
        assertNull(video.navigationView.getMenu().findItem(R.id.nav_wallpaper_setting));
        RecyclerView videos = page(video, 0);
        assertTrue(videos.getAdapter() instanceof VideosPagingAdapter);
        assertShows(served("videos?isNew=0&sortBy=name&sortType=ASC"), videos);
        tap(videos, 0);
        opened(VideoPlayerActivity.class);
        select(video, R.id.nav_image);
        opened(ImageMainActivity.class);
        // Choosing images again writes image mode back to CacheUtils.
        assertFalse(CacheUtils.getInstance(video).isVideo());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndDialogs() throws Exception {
        ImageMainActivity activity = start(false);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The navigation button opens the drawer, but it only moves when its parent draws it,
        // hence the frames.
        clickNavigation(activity.toolbar);
        frames(activity.getWindow().getDecorView());
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The nav_home item opens the favourites screen and then closes the drawer.
        select(activity, R.id.nav_home);
        opened(ImageFavoritesActivity.class);
        frames(activity.getWindow().getDecorView());
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));

        select(activity, R.id.nav_gallery);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The nav_gallery item opens the store page for this app's own application id.
        assertEquals(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID), rate.getData());
        select(activity, R.id.nav_downloaded);
        opened(DownloadedImagesActivity.class);
        select(activity, R.id.nav_wallpaper_setting);
        opened(WallPaperSettingActivity.class);

        select(activity, R.id.nav_about);
        ViewGroup content = Robolectric.buildActivity(AboutUsActivity.class, opened(AboutUsActivity.class)).setup().get()
                .findViewById(android.R.id.content);
        // The About screen's content view holds a group whose first two TextViews show the app
        // name and its version.
        ViewGroup texts = (ViewGroup) content.getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("Version " + BuildConfig.VERSION_NAME, ((TextView) texts.getChildAt(1)).getText().toString());

        select(activity, R.id.nav_tools);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // The nav_tools item shows the privacy policy dialog, whose WebView loads the bundled
        // asset.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) policy.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(activity.getAssets().open("privacy_policy.html").available() > 0);
        policy.findViewById(R.id.imv_close_privacy_policy).performClick();
        assertFalse(policy.isShowing());
    }

    /** The feedback dialog the screen shows, or null. */
    private static SendFeedBackDialog feedback(ImageMainActivity activity) {
        // Idling first lets a dialog fragment that was just requested attach before the fragments
        // are searched.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first SendFeedBackDialog whose dialog is on screen, so a dismissed one
            // still held by the manager counts as closed.
            if (fragment instanceof SendFeedBackDialog && ((SendFeedBackDialog) fragment).getDialog().isShowing()) return (SendFeedBackDialog) fragment;
        }
        return null;
    }

    private static void click(SendFeedBackDialog dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsATextByEmail() throws Exception {
        ImageMainActivity activity = start(false);
        // The nav_slideshow item opens the feedback dialog.
        select(activity, R.id.nav_slideshow);
        SendFeedBackDialog dialog = feedback(activity);
        // Text of only spaces counts as empty: a toast is shown, nothing is started and the dialog
        // stays open.
        dialog.edContent.setText("   ");
        click(dialog, R.id.tvPost);
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertEquals(dialog, feedback(activity));

        // The sent text is trimmed, and the dialog closes once the mail intent is started.
        dialog.edContent.setText(" Lovely pictures ");
        click(dialog, R.id.tvPost);
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("Lovely pictures", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(feedback(activity));
    }

    @Test
    public void feedbackWithoutAnEmailAppSaysSoAndCancelCloses() throws Exception {
        ImageMainActivity activity = start(false);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // nothing resolves, which is how the screen learns there is no email app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(activity, R.id.nav_slideshow);
        SendFeedBackDialog dialog = feedback(activity);
        dialog.edContent.setText("Hello");
        click(dialog, R.id.tvPost);
        assertEquals(activity.getString(R.string.feedback_no_email_app), ShadowToast.getTextOfLatestToast());
        assertEquals(dialog, feedback(activity));
        // Cancel closes the dialog without sending.
        click(dialog, R.id.ivCancel);
        assertNull(feedback(activity));
    }
}
