/*
 * Drives VideoPlayerActivity under Robolectric to check playback, downloading, sharing, favourites
 * and the back arrow. Each test begins with VideoJobs.start() to reset the stored preferences and
 * the FileProvider roots. It then opens the screen, either from a captured intent or through
 * VideoJobs.player, and reads players, icons, the DownloadManager shadow and the stored
 * favourites. Downloads are finished by hand with finishDownload, which writes the file, sets the
 * status and broadcasts the completion on the main looper. The @After hook pauses every screen
 * opened through VideoJobs.player that is still resumed, so no player keeps looping into the next
 * test.
 */
package com.melteno.anime.boy.girl.activities.media;

import static com.melteno.anime.boy.girl.activities.ImageJobs.backArrowShows;
import static com.melteno.anime.boy.girl.activities.ImageJobs.tap;
import static com.melteno.anime.boy.girl.activities.ImageJobs.waitFor;
import static com.melteno.anime.boy.girl.activities.media.VideoJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.Gson;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.adapters.CacheFactory;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.libs.PlayerUtils;
import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.models.ImageModel;
import com.melteno.anime.boy.girl.models.ResourceType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Read once for the class; the cache check and the downloaded file size are both compared
     * against this full length of the clip.
     */
    private static final long CLIP_BYTES = new File("stubs/mediaserver/data/files/clip1.mp4").length();

    /**
     * Runs after every test, passing or failing, so leftover resumed players are paused before the
     * next test builds its own.
     */
    @After
    public void tearDown() {
        leavePlayers();
    }

    @Test
    public void aTappedVideoOfAListPlaysMutedAndLoopingThroughTheCacheAndBackStopsIt() throws Exception {
        Application app = VideoJobs.start();
        // A category named Rain opens the search screen; tapping its first row records the intent
        // that would start the player instead of launching it.
        CategoryModel search = new Gson().fromJson("{\"name\":\"Rain\"}", CategoryModel.class);
        RecyclerView list = Robolectric.buildActivity(MediaSearchingActivity.class,
                new Intent(app, MediaSearchingActivity.class).putExtra("TAG_CATEGORY", search)).setup().get()
                .findViewById(R.id.recycler_view);
        tap(list, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The tapped model travels as JSON under TAG_MODEL, so decoding it gives the exact URL the
        // player must use.
        ImageModel tapped = new Gson().fromJson(intent.getStringExtra("TAG_MODEL"), ImageModel.class);
        SimpleCache cache = CacheFactory.Companion.getInstance().cache(app);
        // Dropping any cached bytes for the URL first means the later full-cache check proves this
        // playback filled it.
        cache.removeResource(tapped.getUrl());

        // Building the screen from the captured intent opens it exactly as the tap would have.
        VideoPlayerActivity screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) screen.findViewById(R.id.videoPlayer)).getPlayer();
        assertEquals(Uri.parse(tapped.getUrl()), player.getCurrentMediaItem().playbackProperties.uri);
        // A volume of 0 is the muted case; the zero delta demands exact equality.
        assertEquals(0f, player.getVolume(), 0f);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        // Polls until the player runs and the cache holds bytes 0 to CLIP_BYTES of the URL; a
        // partly cached clip returns fewer bytes and the wait goes on.
        waitFor(() -> player.isPlaying() && cache.getCachedBytes(tapped.getUrl(), 0, CLIP_BYTES) == CLIP_BYTES);

        ((ViewGroup) screen.findViewById(R.id.toolbar)).getChildAt(0).performClick(); // the back arrow
        // The back arrow, child 0 of the toolbar, must leave the player idle and finish the
        // screen.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void itsBackArrowShowsOnTheBlackScreen() throws Exception {
        VideoJobs.start();
        // Native graphics mode is set on this test so the screen is drawn with real pixels for
        // backArrowShows to inspect.
        assertTrue(backArrowShows(player(video("106")).get()));
    }

    @Test
    public void shareBeforeTheDownloadDownloadsTheUrlToTheVideoFolderAndTheFileTurnsTheIconToSetWallpaper() throws Exception {
        Application app = VideoJobs.start();
        // Granting both storage permissions up front lets the share click go straight to a
        // download with no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoPlayerActivity screen = player(video("104")).get();
        screen.findViewById(R.id.ivShare).performClick();
        // No activity starts: with no downloaded file yet, share queues a download instead of
        // opening a share screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The expected destination is the path PlayerUtils builds for the URL's file name,
        // clip1.mp4.
        File file = new File(PlayerUtils.INSTANCE.getFilePath("clip1.mp4"));
        assertEquals(Uri.parse(video("104").getUrl()), shadowOf(request()).getUri());
        assertEquals(Uri.fromFile(file), shadowOf(request()).getDestination());

        // Completing the download copies the served clip to that destination and broadcasts the
        // completion; the download icon then turns to ic_video and the file holds the whole clip.
        finishDownload(true);
        assertEquals(R.drawable.ic_video, icon(screen.findViewById(R.id.ivDownload)));
        assertEquals(CLIP_BYTES, file.length());
    }

    @Test
    public void aFailedDownloadAfterTheStorageAnswerHidesTheProgressAndKeepsTheDownloadIcon() throws Exception {
        Application app = VideoJobs.start();
        VideoPlayerActivity screen = player(video("105")).get();
        // Without granted permissions the click shows the progress view and asks for storage, and
        // nothing is queued until the answer comes.
        screen.findViewById(R.id.ivDownload).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewProgress).getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
        // The grant is applied to the shadow application before the result callback, so permission
        // checks made after the answer see the permissions held.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // A failed download writes no file; the progress view goes away, the icon stays
        // ic_download and no clip1.mp4 exists.
        finishDownload(false);
        assertEquals(View.GONE, screen.findViewById(R.id.viewProgress).getVisibility());
        assertEquals(R.drawable.ic_download, icon(screen.findViewById(R.id.ivDownload)));
        assertFalse(new File(PlayerUtils.INSTANCE.getFilePath("clip1.mp4")).exists());
    }

    @Test
    public void aDeniedStorageAnswerHidesTheProgress() throws Exception {
        VideoJobs.start();
        VideoPlayerActivity screen = player(video("109")).get();
        screen.findViewById(R.id.ivDownload).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Both permissions are denied, and the progress view shown by the click must still be
        // hidden.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.GONE, screen.findViewById(R.id.viewProgress).getVisibility());
    }

    @Test
    public void theFavouriteIconTogglesTheVideoInTheStoredFavourites() throws Exception {
        Application app = VideoJobs.start();
        ActivityController<VideoPlayerActivity> first = player(video("107"));
        first.get().findViewById(R.id.ivFavorites).performClick();
        assertEquals(R.drawable.ic_favorite_active, icon(first.get().findViewById(R.id.ivFavorites)));
        // Favourites are read back from CacheUtils, so the click must have stored the model,
        // marked with ResourceType.VIDEO.
        ImageModel stored = CacheUtils.getInstance(app).getFavoritesVideos().get(0);
        assertEquals(video("107"), stored);
        assertEquals(ResourceType.VIDEO, stored.resourceType);
        // The first screen goes through pause, stop and destroy, so the second screen's active
        // icon can only come from the stored favourites.
        first.pause().stop().destroy();

        VideoPlayerActivity again = player(video("107")).get();
        assertEquals(R.drawable.ic_favorite_active, icon(again.findViewById(R.id.ivFavorites)));
        // A second click on the same video removes it, and the stored favourites list becomes
        // empty.
        again.findViewById(R.id.ivFavorites).performClick();
        assertEquals(R.drawable.ic_favorite_inactive, icon(again.findViewById(R.id.ivFavorites)));
        assertTrue(CacheUtils.getInstance(app).getFavoritesVideos().isEmpty());
    }

    @Test
    public void startedWithTheBareUrlOfADownloadedFileItPlaysAndSharesItWithoutFavourites() throws Exception {
        Application app = VideoJobs.start();
        // saved copies the clip to the path PlayerUtils gives for 108.mp4, so the screen finds an
        // already downloaded file.
        File file = saved(PlayerUtils.INSTANCE.getFilePath("108.mp4"));
        // A bare path string selects the other start overload; with no model there is nothing to
        // favour, so the favourite icon is gone.
        VideoPlayerActivity screen = player(file.getPath()).get();
        assertEquals(View.GONE, screen.findViewById(R.id.ivFavorites).getVisibility());
        assertEquals(R.drawable.ic_video, icon(screen.findViewById(R.id.ivDownload)));
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) screen.findViewById(R.id.videoPlayer)).getPlayer();
        // The path is played as given: Uri.parse of a plain path yields a Uri with no file scheme.
        assertEquals(Uri.parse(file.getPath()), player.getCurrentMediaItem().playbackProperties.uri);
        waitFor(player::isPlaying);

        screen.findViewById(R.id.ivShare).performClick();
        // Sharing an existing file starts a chooser, and the SEND intent is wrapped inside it
        // under EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream must be the content URI that the app's ".provider" authority gives for the
        // file; start cleared the provider roots so they match this test's storage folder.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
