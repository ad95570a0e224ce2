/*
 * Drives PagingViewModel's image and video feeds, category lists and category or name searches the
 * way a screen does. Each LiveData is observed by a resumed test lifecycle, and its PagingData is
 * handed to the app's own paging adapter. The last loaded item is touched repeatedly until the
 * expected count has arrived. The helpers then check each item's resource type, the set of ids,
 * the ordering and the counts. MediaStandIn.start() runs before every test, so all feeds are
 * served from the catalogue described above.
 */
package com.melteno.anime.boy.girl.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingData;

import com.melteno.anime.boy.girl.MediaStandIn;
import com.melteno.anime.boy.girl.activities.media.HomeMediaFragment;
import com.melteno.anime.boy.girl.adapters.ImagesPagingAdapter;
import com.melteno.anime.boy.girl.adapters.video.VideosPagingAdapter;
import com.melteno.anime.boy.girl.firebase.CategoriesPagingAdapter;
import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.models.ImageModel;
import com.melteno.anime.boy.girl.models.ResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feeds as the screens ask for them (the fragments' query maps, PagingViewModel, the app's
 * paging adapters), served by the media stand-in: its catalogue has 45 images (23 new, 23 in
 * category 1) and 42 videos (21 new, 20 in category 12), more than a page of 20 in each feed.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingViewModelTest {
    private PagingViewModel vm;
    /**
     * Only its filter builders are used and it is never attached, so it just supplies the query
     * maps a screen would send.
     */
    private final HomeMediaFragment fragment = new HomeMediaFragment(); // the feeds' query maps

    @Before
    public void setUp() {
        MediaStandIn.start();
        vm = PagingViewModel.Companion.getInstance();
    }

    @Test
    public void imageFeedsLoadFirstAndSecondPage() {
        // 23 new and 22 older images make up the 45 in the catalogue, so New plus Home must cover
        // every image.
        checkFeeds(vm.getQueryImages(), vm.getRandomImages(), ResourceType.IMAGE, 23, 22);
    }

    @Test
    public void videoFeedsLoadFirstAndSecondPageTaggedVideo() {
        // 21 new and 21 older videos make 42 in all.
        checkFeeds(vm.getQueryVideos(), vm.getRandomVideos(), ResourceType.VIDEO, 21, 21);
    }

    /**
     * Loads the new, not-new and id-descending queries plus the random feed, then compares them as
     * sets of ids. Because news + olds is the whole catalogue, the sorted load must page through
     * every item, e.g. 45 images over three pages of 20.
     */
    private void checkFeeds(Function1<HashMap<String, Object>, LiveData<PagingData<ImageModel>>> query,
                            LiveData<PagingData<ImageModel>> random, ResourceType type, int news, int olds) {
        List<String> fresh = ids(load(query.invoke(fragment.filterIsNew(true)), type, news));
        List<String> home = ids(load(query.invoke(fragment.filterIsNew(false)), type, olds));
        List<String> sorted = ids(load(query.invoke(fragment.sortByIdDesc()), type, news + olds));
        // 40 items is two pages of 20, enough to show the random feed pages past its first load.
        List<String> shuffled = ids(load(random, type, 40));

        Set<String> all = new HashSet<>(fresh);
        all.addAll(home);
        // Set equality catches an id missing from, or extra in, either feed; exact counts were
        // already asserted in load.
        assertEquals("New and Home split the catalogue", new HashSet<>(sorted), all);
        for (int i = 1; i < sorted.size(); i++) {
            // Ids are compared as numbers, not strings: "9" comes after "10" as text but before it
            // numerically.
            assertTrue("Sort: id descending", Long.parseLong(sorted.get(i - 1)) > Long.parseLong(sorted.get(i)));
        }
        assertTrue("Random: catalogue items", all.containsAll(shuffled));
    }

    @Test
    public void imageAndVideoCategories() {
        // Each category list must hold exactly these two names, in this order.
        assertEquals(List.of("Nature", "Sky"), names(load(vm.getImageCategories().invoke(), new CategoriesPagingAdapter(), 2)));
        assertEquals(List.of("Weather", "City"), names(load(vm.getVideoCategories().invoke(), new CategoriesPagingAdapter(), 2)));
    }

    @Test
    public void categoryMediaAndSearchByName() {
        // A tapped category sends its id and no name; a typed search sends a name and no id ("").
        List<String> category = ids(load(vm.getImages().invoke("1", null), ResourceType.IMAGE, 23));
        // Category 1 holds 23 images; the first is id 44 and the 23rd is id 1, so the category
        // feed comes highest id first.
        assertEquals("44", category.get(0));
        assertEquals("1", category.get(22));
        assertEquals(20, load(vm.getVideos().invoke("12", null), ResourceType.VIDEO, 20).size());
        // A lower-case "sky" typed as a name still finds exactly one image, id 2.
        assertEquals(List.of("2"), ids(load(vm.getImages().invoke("", "sky"), ResourceType.IMAGE, 1)));
        assertEquals(List.of("103"), ids(load(vm.getVideos().invoke("", "Sky"), ResourceType.VIDEO, 1)));
    }

    /**
     * Picks the adapter the app uses for that media type, loads exactly total items and asserts
     * each one carries the requested type, so a video feed returning images fails here.
     */
    private static List<ImageModel> load(LiveData<PagingData<ImageModel>> data, ResourceType type, int total) {
        List<ImageModel> items = type == ResourceType.VIDEO
                ? load(data, new VideosPagingAdapter(0), total) : load(data, new ImagesPagingAdapter(0), total);
        for (ImageModel item : items) {
            assertEquals(type, item.resourceType);
        }
        return items;
    }

    /** Observes the feed as a screen does and scrolls down to the end of each loaded page. */
    private static <T> List<T> load(LiveData<PagingData<T>> data, paging.BasePagingAdapter<T> adapter, int total) {
        Screen screen = new Screen();
        // submitData is tied to the screen's lifecycle, so destroying the screen afterwards ends
        // this adapter's collection.
        data.observe(screen, pagingData -> adapter.submitData(screen.getLifecycle(), pagingData));
        waitFor(() -> {
            int count = adapter.getItemCount();
            // Reading the last loaded item, as scrolling to it would, asks for the next page;
            // without it loading stops after the first page. Once total is reached nothing more is
            // read.
            if (count > 0 && count < total) adapter.get(count - 1);
            return count >= total;
        });
        // One more looper pass lets pending list updates land before the snapshot is copied.
        ShadowLooper.idleMainLooper();
        List<T> items = new ArrayList<>(adapter.snapshot().getItems());
        // Destroying the screen removes the LiveData observer, so later loads in the same test
        // don't keep feeding this adapter.
        screen.registry.setCurrentState(Lifecycle.State.DESTROYED);
        // An exact count: a surplus item, such as a 21st from a stray extra page, fails just as a
        // shortfall does.
        assertEquals(total, items.size());
        return items;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 15 seconds, idling the main looper between checks so posted paging work
        // runs, with 5 ms sleeps to let background loads progress.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> ids(List<ImageModel> items) {
        List<String> ids = new ArrayList<>();
        for (ImageModel item : items) ids.add(item.getID());
        return ids;
    }

    private static List<String> names(List<CategoryModel> items) {
        List<String> names = new ArrayList<>();
        for (CategoryModel item : items) names.add(item.getName());
        return names;
    }

    /**
     * A LifecycleOwner that is RESUMED from construction, so an observer added to it is active at
     * once and receives the current LiveData value.
     */
    private static final class Screen implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Screen() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
