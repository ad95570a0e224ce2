/*
 * Checks CommonUtils's helpers against the test resources, Robolectric's storage folders, the
 * clipboard and toasts. The helpers cover colour lookup from material palettes, listing raw
 * backgrounds and font assets, file and folder naming, filtering a folder by extension, and
 * copying text. Each test calls the helpers directly on the application context, with no shared
 * setup.
 */
package com.melteno.anime.boy.girl.libs;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;

import com.melteno.anime.boy.girl.R;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aMaterialColorComesFromItsPaletteAndAnUnknownPaletteGivesBlack() {
        int[] reds = context.getResources().getIntArray(R.array.mdcolor_red);
        // Whichever index is picked, the colour must be one of the mdcolor_red entries; an unknown
        // palette name falls back to Color.BLACK.
        int color = CommonUtils.getMaterialColor(context, "red");
        assertTrue(Arrays.stream(reds).anyMatch(red -> red == color));
        assertEquals(Color.BLACK, CommonUtils.getMaterialColor(context, "no_such_palette"));
    }

    @Test
    public void rawBackgroundsAndFontsAreFoundAndOpen() throws Exception {
        // With a limit of 10 the list is just background_teal, and a limit of 0 gives an empty
        // list.
        List<Integer> backgrounds = CommonUtils.getAllRawBackground(10);
        assertEquals(List.of(R.raw.background_teal), backgrounds);
        // Reading a first byte shows the id opens a real resource, not just a number.
        assertTrue(context.getResources().openRawResource(backgrounds.get(0)).read() >= 0);
        assertTrue(CommonUtils.getAllRawBackground(0).isEmpty());
        assertEquals(List.of("DejaVuSansMono.ttf"), CommonUtils.getFonts(context));
        assertTrue(context.getAssets().open("fonts/" + CommonUtils.randomFont(context)).read() >= 0);
    }

    @Test
    public void namesAndFoldersFollowTheirPatternsAndAFolderListsOnlyItsImagesOrVideos() throws Exception {
        assertTrue(CommonUtils.generateFileName("abc", "jpg").matches("abc_\\d+\\.jpg"));
        // A null prefix drops both the prefix and the underscore, leaving digits and then the
        // extension.
        assertTrue(CommonUtils.generateFileName(null, "jpg").matches("\\d+\\.jpg"));
        String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/com.melteno.anime.boy.girl/";
        assertEquals(downloads + "videos/", CommonUtils.getVideoFolder());
        assertEquals(downloads + "text_quotes/", CommonUtils.getTextQuotesFolder(context));
        assertEquals(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name) + "/image_quotes/",
                CommonUtils.getImageQuotesFolder(context));

        // The files go into the real video folder, so each listing is checked against known names.
        File folder = new File(CommonUtils.getVideoFolder());
        folder.mkdirs();
        for (String name : new String[] {"a.jpg", "b.png", "c.JPG", "d.jpeg", "e.mp4", "f.MP4"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        List<String> images = CommonUtils.listAllImageFilesPathInFolder(folder.getPath());
        Collections.sort(images);
        // Only lowercase .jpg and .png count as images, so c.JPG and d.jpeg are left out; sorting
        // first makes the comparison independent of directory order.
        assertEquals(List.of(folder + "/a.jpg", folder + "/b.png"), images);
        // Videos likewise match only lowercase .mp4, so f.MP4 is left out; a folder that does not
        // exist gives an empty list rather than an error.
        assertEquals(List.of(folder + "/e.mp4"), CommonUtils.listAllVideosInFolder(CommonUtils.getVideoFolder()));
        assertTrue(CommonUtils.listAllVideosInFolder(folder + "/missing").isEmpty());
    }

    @Test
    public void setClipboardCopiesTheTextAndSaysSo() {
        CommonUtils.setClipboard(context, "a quote");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a quote", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Besides filling the clipboard, the helper shows a toast with the text Copied.
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
