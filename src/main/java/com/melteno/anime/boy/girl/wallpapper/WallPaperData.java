/*
 * Gson-serialisable holder for a list of image file paths, used as the JSON that WallPaperWorker
 * receives under KEY_IMAGES. toString returns the object's JSON form.
 */
package com.melteno.anime.boy.girl.wallpapper;

import java.util.List;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WallPaperData {

    private final List<String> images;

    public WallPaperData() {
        // Mask 1 selects the default, so a no-argument instance holds an empty list, never null.
        this(null, 1, null);
    }

    public WallPaperData(List<String> list) {

        this.images = list;
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects an empty list
    public WallPaperData(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final List<String> getImages() {
        return images;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
