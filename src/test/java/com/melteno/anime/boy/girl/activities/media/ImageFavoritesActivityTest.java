/*
 * Robolectric tests for the favourites screen: it lists the favourites stored in CacheUtils for
 * the current mode and sends a tap to the slideshow for images or to the player for videos. The
 * first test also checks that the list is read again when the screen resumes, after the slideshow
 * has removed a favourite.
 */
package com.melteno.anime.boy.girl.activities.media;

import static com.melteno.anime.boy.girl.activities.ImageJobs.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.Constant;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageFavoritesActivityTest {
    @Test
    public void listsTheFavouritesOpensOneInTheSlideshowAndReReadsThemOnResume() throws Exception {
        // Two image favourites, with ids 7 and 8.
        start("7", "8");
        ActivityController<ImageFavoritesActivity> favourites = Robolectric.buildActivity(ImageFavoritesActivity.class).setup();
        RecyclerView list = favourites.get().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, 1);
        Intent intent = nextStarted();
        // The list screen is paused and stopped before the slideshow is built, as a real hand-over
        // would do.
        favourites.pause().stop();
        ActivityController<SlideShowActivity> show = Robolectric.buildActivity(SlideShowActivity.class, intent).setup();
        assertEquals(1, show.get().viewPager.getCurrentItem());
        // Row 1 opened the slideshow on favourite 8, so this click removes it from the stored
        // favourites.
        show.get().ivFavorites.performClick();
        idle();
        show.pause().stop().destroy();
        // Restart and resume re-read the stored favourites, leaving one row.
        favourites.restart().resume();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void inVideoModeItListsTheVideoFavouritesAndATapOpensThePlayer() throws Exception {
        CacheUtils cache = start("7", "8");
        // Video mode is stored after start, which writes image mode, and one video favourite is
        // set beside the two image ones.
        cache.setIsVideo(true);
        cache.setValue(Constant.VIDEO_FAVORITES, "[{\"id\":\"101\",\"url\":\"clip1.mp4\"}]");
        RecyclerView list = Robolectric.buildActivity(ImageFavoritesActivity.class).setup().get().recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        assertEquals(VideoPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
