/*
 * Static helpers shared across screens: picking bundled resources at random, building storage
 * paths and file names, listing and writing media files, setting the wallpaper, and launching
 * share or set-as choosers through a FileProvider. Raw resource ids and asset font names are each
 * cached in a static list filled on first use. getAllRawBackground and randomFont shuffle those
 * lists in place. Storage paths depend on the API level: from Android Q, text quotes and videos go
 * under the public Downloads folder. writeBitmapToFile always produces a full-quality JPEG.
 */
package com.melteno.anime.boy.girl.libs;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.melteno.anime.boy.girl.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import utils.DisplayUtils;

public class CommonUtils {

    /**
     * Lazily filled cache of file names in the assets fonts folder, shared by getFonts and
     * randomFont.
     */
    private static final List<String> fonts = new ArrayList<>();
    /**
     * Lazily filled cache of every raw resource id, found by reflection over R.raw.
     */
    private static final List<Integer> resIds = new ArrayList<>();

    /**
     * Appends the current time in milliseconds to keep names distinct, so "abc" with "jpg" becomes
     * "abc_<millis>.jpg". A null id gives just "<millis>.jpg".
     */
    public static String generateFileName(String fileNameId, String extension) {
        if (fileNameId == null) {
            return System.currentTimeMillis() + "." + extension;
        }
        return fileNameId + "_" + System.currentTimeMillis() + "." + extension;
    }

    public static List<Integer> getAllRawBackground(int max) {
        if (resIds.isEmpty()) {
            // R.raw fields are static ints, so getInt reads the id regardless of the object passed
            // in.
            for (Field field : R.raw.class.getFields()) {
                try {
                    resIds.add(field.getInt(field));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The shared cache itself is shuffled, not a copy, so its order changes on every call.
        List<Integer> shuffleList = resIds;
        Collections.shuffle(shuffleList);
        // Caps the count at the number of resources available: asking for 5 when there are 3
        // returns all 3.
        int toIndex = Math.min(max, shuffleList.size());
        // Copies the slice so callers don't hold a view backed by the cache, which the next call
        // reshuffles.
        return new ArrayList<>(shuffleList.subList(0, toIndex));
    }

    public static List<String> getFonts(Context context) {
        // If the listing fails or finds nothing, the cache stays empty and the next call tries
        // again.
        if (fonts.isEmpty()) {
            try {
                String[] temp = context.getAssets().list("fonts");
                if (temp != null && temp.length > 0) {
                    fonts.addAll(Arrays.asList(temp));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the cache list itself, so changes made by a caller also change what randomFont
        // picks from.
        return fonts;
    }

    public static int getHeightOfImage() {
        // Passes 184 to DisplayUtils.dpToPx to get the fixed image height.
        return DisplayUtils.dpToPx(184);
    }

    public static String getImageQuotesFolder(Context context) {
        return Environment.getExternalStorageDirectory().getPath() + "/" +
                context.getString(R.string.app_name) + "/" + Constant.FOLDER_IMAGE_QUOTES + "/";
    }

    public static int getMaterialColor(Context context, String typeColor) {
        int returnColor = Color.BLACK;
        // Looks up an array resource named "mdcolor_" plus typeColor; getIdentifier returns 0 when
        // no such resource exists, and the result is then black.
        int arrayId = context.getResources().getIdentifier("mdcolor_" + typeColor, "array", context.getPackageName());

        if (arrayId != 0) {
            TypedArray colors = context.getResources().obtainTypedArray(arrayId);

            // Picks a uniform index from 0 to length minus 1: with 10 colors, Math.random() * 10
            // truncates to 0 through 9.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.BLACK);
            // TypedArray must be recycled after use; the color has already been read.
            colors.recycle();
        }
        return returnColor;
    }

    public static String getProvider(Context context) {
        return context.getPackageName() + ".provider";
    }

    public static String getTextQuotesFolder(Context context) {
        // From Android Q the folder sits under the public Downloads directory and is named by
        // package; before Q it is under the storage root and named by the app_name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + "/" + "com.melteno.anime.boy.girl" + "/" + Constant.FOLDER_TEXT_QUOTES + "/";
        }
        return Environment.getExternalStorageDirectory().getPath() + "/" +
                context.getString(R.string.app_name) + "/" + Constant.FOLDER_TEXT_QUOTES + "/";
    }

    public static String getVideoFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath() + "/" + "com.melteno.anime.boy.girl" + "/" + Constant.FOLDER_VIDEOS + "/";
        }
        // Unlike the quote folders, both branches here use the package name as the folder name.
        return Environment.getExternalStorageDirectory().getPath()
                + "/" + "com.melteno.anime.boy.girl" + "/" + Constant.FOLDER_VIDEOS + "/";
    }

    public static List<String> listAllImageFilesPathInFolder(String folder) {
        return FileUtils.listFilePaths(folder, (name) -> {
            // The match is case-sensitive and checks only these two suffixes, so ".JPG" and
            // ".jpeg" files are left out.
            if (name.endsWith(".jpg") || name.endsWith(".png")) {
                return true;
            }
            return false;
        });
    }

    public static List<String> listAllVideosInFolder(String folder) {
        // Case-sensitive as well: only names ending in lowercase ".mp4" are listed.
        return FileUtils.listFilePaths(folder, (name) -> name.endsWith(".mp4"));
    }

    public static String randomFont(Context context) {
        if (fonts.isEmpty()) {
            try {
                String[] temp = context.getAssets().list("fonts");
                if (temp != null && temp.length > 0) {
                    fonts.addAll(Arrays.asList(temp));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<String> shuffleList = fonts;
        Collections.shuffle(shuffleList);
        // toIndex is 0 when no fonts were found, so get(0) throws and the method falls through to
        // return an empty string.
        int toIndex = Math.min(1, shuffleList.size());
        try {
            return shuffleList.subList(0, toIndex).get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        // The toast appears even when no clipboard service was returned and nothing was copied.
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void setColorStatusBar(Activity activity) {
        try {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect with the translucent flag cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both calls have to come first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.black));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Boolean setWallpaper(Context context, Bitmap bitmap, Boolean isScreenLock) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (winManager != null) {
                // Without a window manager the bitmap is not scaled and is set as it is.
                winManager.getDefaultDisplay().getMetrics(metrics);
                int displayHeight = metrics.heightPixels;
                int displayWidth = metrics.widthPixels;
                // Scales the bitmap to the display width and keeps its aspect ratio. A 1000x2000
                // bitmap on a 1080-wide display gets height 2000 * 1080 / 1000 = 2160. Multiplying
                // before dividing keeps integer precision.
                int dstHeight = bitmap.getHeight() * displayWidth / bitmap.getWidth();
                bitmap = Bitmap.createScaledBitmap(bitmap, displayWidth, dstHeight, true);
                // Offset steps of 1 and a hint of exactly one screen mean the wallpaper is not
                // laid out to scroll across home-screen pages.
                wallpaperManager.setWallpaperOffsetSteps(1, 1);
                wallpaperManager.suggestDesiredDimensions(displayWidth, displayHeight);
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API N the flag picks the lock screen or the home screen. Before N,
                    // isScreenLock is ignored and the system wallpaper is set.
                    wallpaperManager.setBitmap(bitmap, null, true, isScreenLock ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM);
                } else {
                    wallpaperManager.setBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static void setWallpaper(Activity activity, File photoFile) {
        final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // getUriForFile needs the authority from getProvider to match a declared FileProvider, and
        // the file must lie in a path that provider exposes.
        Uri uri = FileProvider.getUriForFile(
                activity, CommonUtils.getProvider(activity), photoFile);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("mimeType", "image/*");
        // Lets the app picked in the chooser read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Set as:"));
    }

    public static void shareLocalFile(Activity activity, File photoFile, String message, int requestCode) {
        Uri uri = FileProvider.getUriForFile(
                activity, CommonUtils.getProvider(activity), photoFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, message);
        // The result comes back to the activity under requestCode.
        activity.startActivityForResult(Intent.createChooser(share, "Share image via..."), requestCode);
    }

    public static File writeBitmapToFile(Bitmap bitmap, String imageFileFolder, String fileName) {
        File destFolder = new File(imageFileFolder);
        if (!destFolder.exists()) {
            // Creates any missing parent folders as well; the result is not checked, and a failed
            // creation shows up later as a write error and a null return.
            destFolder.mkdirs();
        }

        // Tests with contains, not endsWith, so a name such as "a.jpg.tmp" keeps its name and gets
        // no suffix.
        if (!fileName.contains(".jpg")) {
            fileName = fileName + ".jpg";
        }
        // An existing file with the same name is overwritten.
        File imageFile = new File(imageFileFolder, fileName);
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // Quality 100 is the highest JPEG quality and gives the largest files.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return imageFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
