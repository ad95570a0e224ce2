package com.melteno.anime.boy.girl.wallpapper;

import java.util.List;

import kd.g_2;
import kd.l_2;

import qb.f_2;

import zc.j_2;

public final class WallPaperData {

    private final List<String> images;

    public WallPaperData() {
        // Sets bit 0, so images starts as the empty list instead of null.
        this(null, 1, null);
    }

    public WallPaperData(List<String> list) {

        this.images = list;
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects an empty list
    public WallPaperData(List list, int mask, g_2 marker) {
        this((mask & 1) != 0 ? j_2.f() : list);
    }

    public final List<String> getImages() {
        return images;
    }

    @Override
    public String toString() {
        // WallPaperWorker parses this JSON back from its input data.
        String json = new f_2().q(this);
        l_2.d(json, "Gson().toJson(this)");
        return json;
    }
}
