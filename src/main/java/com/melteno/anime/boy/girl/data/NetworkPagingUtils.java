/*
 * Holds one image paging adapter and one video paging adapter for each list type, kept in static
 * maps that are built when the class loads. Screens fetch an adapter by type through the two
 * static getters, so callers asking for the same type get the same adapter instance for as long as
 * the map is not replaced. The instance setters swap a whole map, and later lookups then read the
 * new map.
 */
package com.melteno.anime.boy.girl.data;

import com.melteno.anime.boy.girl.adapters.ImagesPagingAdapter;
import com.melteno.anime.boy.girl.adapters.video.VideosPagingAdapter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class NetworkPagingUtils {
    /**
     * The getters and setters are instance methods but read and write the static maps, so calling
     * them through INSTANCE changes what getImagesAdapter and getVideosAdapter return.
     */
    public static final NetworkPagingUtils INSTANCE = new NetworkPagingUtils();

    private NetworkPagingUtils() {
    }

    /**
     * Each adapter is built with argument 0, and all five enum constants are present, so a lookup
     * finds an adapter for every type until this map is replaced.
     */
    private static HashMap<ImagesAdapterType, ImagesPagingAdapter> imagesPagingAdapter = MapsKt.hashMapOf(
            TuplesKt.to(ImagesAdapterType.HOME, new ImagesPagingAdapter(0)),
            TuplesKt.to(ImagesAdapterType.NEW, new ImagesPagingAdapter(0)),
            TuplesKt.to(ImagesAdapterType.RANDOM, new ImagesPagingAdapter(0)),
            TuplesKt.to(ImagesAdapterType.SORT, new ImagesPagingAdapter(0)),
            TuplesKt.to(ImagesAdapterType.CATEGORY, new ImagesPagingAdapter(0))
    );

    private static HashMap<VideoAdapterType, VideosPagingAdapter> videosPagingAdapter = MapsKt.hashMapOf(
            TuplesKt.to(VideoAdapterType.HOME, new VideosPagingAdapter(0)),
            TuplesKt.to(VideoAdapterType.NEW, new VideosPagingAdapter(0)),
            TuplesKt.to(VideoAdapterType.RANDOM, new VideosPagingAdapter(0)),
            TuplesKt.to(VideoAdapterType.SORT, new VideosPagingAdapter(0)),
            TuplesKt.to(VideoAdapterType.CATEGORY, new VideosPagingAdapter(0))
    );

    /**
     * The type is checked for null before the lookup; if a replacement map lacks that type, the
     * result is null.
     */
    public static final ImagesPagingAdapter getImagesAdapter(ImagesAdapterType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return imagesPagingAdapter.get(type);
    }

    public static final VideosPagingAdapter getVideosAdapter(VideoAdapterType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return videosPagingAdapter.get(type);
    }

    public final HashMap<ImagesAdapterType, ImagesPagingAdapter> getImagesPagingAdapter() {
        return imagesPagingAdapter;
    }

    public final HashMap<VideoAdapterType, VideosPagingAdapter> getVideosPagingAdapter() {
        return videosPagingAdapter;
    }

    /**
     * Replaces the map rather than merging into it, so any type the new map leaves out has no
     * adapter afterwards; adapters already handed out keep their references.
     */
    public final void setImagesPagingAdapter(HashMap<ImagesAdapterType, ImagesPagingAdapter> adapters) {
        Intrinsics.checkNotNullParameter(adapters, "<set-?>");
        imagesPagingAdapter = adapters;
    }

    public final void setVideosPagingAdapter(HashMap<VideoAdapterType, VideosPagingAdapter> adapters) {
        Intrinsics.checkNotNullParameter(adapters, "<set-?>");
        videosPagingAdapter = adapters;
    }
}
