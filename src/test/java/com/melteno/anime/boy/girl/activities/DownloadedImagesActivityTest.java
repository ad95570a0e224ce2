/*
 * Tests the screen listing files saved in the app's download folders. In image mode it lists the
 * image files and leaves out clips, and in video mode it lists clips with a thumbnail. Each tap
 * opens the matching viewer, and each row can delete its file. The ImageJobs helpers set up the
 * app (start), place files in a folder (saved), tap rows (tap), poll the looper (waitFor) and read
 * the next started intent (nextStarted).
 */
package com.melteno.anime.boy.girl.activities;

import static com.melteno.anime.boy.girl.activities.ImageJobs.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.activities.media.VideoPlayerActivity;
import com.melteno.anime.boy.girl.libs.CommonUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadedImagesActivityTest {
    @Test
    public void listsTheDownloadedImagesOpensOneAndDeletesOne() throws Exception {
        start();
        String folder = CommonUtils.getImageQuotesFolder(RuntimeEnvironment.getApplication());
        String red = saved(folder, "img_red.png", "7.jpg").getPath();
        String blue = saved(folder, "img_blue.png", "8.png").getPath();
        // An mp4 in the image folder must not be listed; the count toast says two.
        saved(folder, "clip1.mp4", "9.mp4");
        DownloadedImagesActivity screen = Robolectric.buildActivity(DownloadedImagesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The screen reports how many files it loaded in a toast.
        assertEquals("2 image(s)", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.view_empty).getVisibility());

        tap(list, 0);
        // The list order is not fixed, so either image may be in row 0; only the path in TAG_URL
        // is checked.
        String shown = nextStarted().getStringExtra("TAG_URL");
        assertTrue(shown.equals(red) || shown.equals(blue));
        // Deleting row 0 must remove the same file that tapping row 0 opened, shrink the adapter
        // to one item and toast success.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImageDelete).performClick();
        assertFalse(new File(shown).exists());
        assertEquals("Delete success.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withNothingDownloadedItShowsTheEmptyViewAndExploreClosesIt() throws Exception {
        start();
        DownloadedImagesActivity screen = Robolectric.buildActivity(DownloadedImagesActivity.class).setup().get();
        assertEquals("0 image(s)", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_empty).getVisibility());
        // With nothing to show, the empty view replaces the progress view once loading ends.
        assertEquals(View.GONE, screen.findViewById(R.id.view_progress).getVisibility());
        // Explore only closes the screen.
        screen.findViewById(R.id.tv_explore).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inVideoModeItListsTheDownloadedVideosWithThumbnails() throws Exception {
        start().setIsVideo(true);
        String video = saved(CommonUtils.getVideoFolder(), "clip1.mp4", "101.mp4").getPath();
        // Robolectric's stand-in for the platform decoder: the clip's width, height, length and middle frame.
        for (int key : new int[]{18, 19, 9}) ShadowMediaMetadataRetriever.addMetadata(video, key, key == 9 ? "2000" : "64");
        ShadowMediaMetadataRetriever.addFrame(video, 1_000_000, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        DownloadedImagesActivity screen = Robolectric.buildActivity(DownloadedImagesActivity.class).setup().get();
        // In video mode the count toast arrives after setup returns, so the test waits for it
        // before reading the adapter.
        waitFor(() -> "1 image(s)".equals(ShadowToast.getTextOfLatestToast()));
        // The listed clip must carry the frame registered above as its thumbnail.
        assertNotNull(screen.adapter.get(0).getBitmap());
        tap(screen.findViewById(R.id.recycler_view), 0);
        // A video row opens VideoPlayerActivity instead of the image viewer.
        assertEquals(VideoPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
