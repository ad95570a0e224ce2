/*
 * Wraps the SharedPreferences file named by Constant.MY_PREFERENCE behind typed getters and
 * setters, usually reached through a lazily created shared instance. Every setter writes through
 * one shared editor and commits synchronously, so the value is on disk when the setter returns.
 * Favorite images and favorite videos are stored as JSON arrays of ImageModel under their own keys
 * and are decoded with Gson on every read. The video flag is a plain boolean entry under
 * KEY_IS_VIDEO.
 */
package com.melteno.anime.boy.girl.libs;

import android.content.Context;
import android.content.SharedPreferences;

import com.melteno.anime.boy.girl.models.ImageModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class CacheUtils {

    public static final String KEY_WALLPAPER_ALL = "KEY_WALLPAPER_ALL";
    /**
     * Process-wide instance created on the first getInstance call and reused afterwards.
     */
    private static CacheUtils mCacheUtils;
    public android.content.Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * One editor is reused by every setter, so any edit still pending on it is written by the next
     * commit.
     */
    private SharedPreferences.Editor mSharedPreferencesEditor;

    public CacheUtils(android.content.Context context) {
        mContext = context;
        mSharedPreferences = context.getSharedPreferences(Constant.MY_PREFERENCE, Context.MODE_PRIVATE);
        // get Shared Preferences and create new object
        mSharedPreferencesEditor = mSharedPreferences.edit();

    }

    /**
     * Get instance of your cache Utils
     *
     * @param context if you call this method from activity then call getApplicationContext();   or
     *                if you call this method from fragment then call getActivity().getApplicationContext();
     * @return mCacheUtils object;
     */

    public synchronized static CacheUtils getInstance(Context context) {
        // check if cacheUtils is not created then create a object of CacheUtils
        if (mCacheUtils == null) {
            // Only the application context is kept, so the long-lived instance never holds on to
            // an activity.
            mCacheUtils = new CacheUtils(context.getApplicationContext());
        }
        return mCacheUtils;
    }

    /*Method to clear shared prefrences*/
    public void clear() {
        // Removes every key in this preferences file, including the favorites lists and the video
        // flag.
        mSharedPreferencesEditor.clear().commit();

    }


    public boolean getBoolanValue(String key, boolean val) {
        return mSharedPreferences.getBoolean(key, val);
    }

    public List<ImageModel> getFavoritesImages() {
        List<ImageModel> list = new ArrayList<>();
        try {
            // A missing key yields an empty string, and Gson turns empty input into null rather
            // than an empty list.
            String imagesJson = getStringValue(Constant.IMAGE_FAVORITES, "");
            Type listType = new TypeToken<ArrayList<ImageModel>>() {
            }.getType();
            list = new Gson().fromJson(imagesJson, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both a null parse result and a caught parse error end here with an empty list, so
        // callers never receive null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public List<ImageModel> getFavoritesVideos() {
        List<ImageModel> list = new ArrayList<>();
        try {
            String imagesJson = getStringValue(Constant.VIDEO_FAVORITES, "");
            Type listType = new TypeToken<ArrayList<ImageModel>>() {
            }.getType();
            list = new Gson().fromJson(imagesJson, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Like the other typed getters, this throws ClassCastException if the key holds a value of a
     * different type, such as one written by setValue(String, double).
     */
    public int getIntValue(String key, int val) {
        return mSharedPreferences.getInt(key, val);
    }

    public long getLongValue(String key, long val) {
        return mSharedPreferences.getLong(key, val);
    }

    public String getStringValue(String key, String val) {
        return mSharedPreferences.getString(key, val);
    }


    public Boolean isVideo() {
        return getBoolanValue(Constant.KEY_IS_VIDEO, false);
    }

    /**
     * commit writes synchronously, so the key is gone from disk when this returns.
     */
    public void removeKey(String key) {
        if (mSharedPreferencesEditor != null) {
            mSharedPreferencesEditor.remove(key);
            mSharedPreferencesEditor.commit();
        }

    }

    public void setIsVideo(Boolean isVideo) {
        setValue(Constant.KEY_IS_VIDEO, isVideo);
    }


    /**
     * The double is stored as text, for example 1.5 becomes "1.5", so it can only be read back
     * with getStringValue and then parsed.
     */
    public void setValue(String key, double val) {
        setValue(key, Double.toString(val));
    }

    public void setValue(String key, int val) {
        mSharedPreferencesEditor.putInt(key, val);
        mSharedPreferencesEditor.commit();

    }

    public void setValue(String key, long val) {
        mSharedPreferencesEditor.putLong(key, val);
        mSharedPreferencesEditor.commit();

    }

    public void setValue(String key, String val) {
        mSharedPreferencesEditor.putString(key, val);
        mSharedPreferencesEditor.commit();

    }

    public void setValue(String key, boolean val) {
        mSharedPreferencesEditor.putBoolean(key, val);
        mSharedPreferencesEditor.commit();
    }
}
