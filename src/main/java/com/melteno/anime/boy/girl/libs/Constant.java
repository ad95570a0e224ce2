/*
 * Holds string keys for intent extras and preference entries, folder names used to build storage
 * paths, and a few more constants. The private constructor keeps other classes from creating
 * instances.
 */
package com.melteno.anime.boy.girl.libs;

public final class Constant {

    private Constant() {
    }

    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String CATEGORY_NAME = "CATEGORY_NAME";
    public static final String P_QUERY = "P_QUERY";
    public static final String CATEGORY_FOLDER = "CATEGORY_FOLDER";
    public static final String IMAGE_LIST = "IMAGE_LIST";
    /**
     * Names the preferences file that CacheUtils opens; renaming it leaves earlier values in the
     * old file, where they are no longer read.
     */
    public static final String MY_PREFERENCE = "MY_PREFERENCE";
    public static final String APP_FOLDER = "funnystories";
    public static final String KEY_IS_VIDEO = "KEY_IS_VIDEO";
    /**
     * CacheUtils decodes the values under this key and the next one as JSON lists of ImageModel.
     */
    public static final String IMAGE_FAVORITES = "IMAGE_FAVORITES";
    public static final String VIDEO_FAVORITES = "VIDEO_FAVORITES";
    public static final String P_IS_FAVORITE = "IS_FAVORITE";
    public static final String FAVORITES_MESSAGES = "FAVORITES_MESSAGES";
    public static final String READ_MESSAGES = "READ_MESSAGES";
    /**
     * These folder names are appended to a storage root by the path helpers in CommonUtils.
     */
    public static final String FOLDER_TEXT_QUOTES = "text_quotes";
    public static final String FOLDER_IMAGE_QUOTES = "image_quotes";
    public static final String FOLDER_VIDEOS = "videos";
    public static final String OPTIONS_PREF = "options";
    public static final int MAX_AD_INDEX = 8;

    public static final Constant INSTANCE = new Constant();

    public static final String SLIDE_WALLPAPER_KEY = "slideWallpaper";
}
