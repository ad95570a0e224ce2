package com.melteno.anime.boy.girl.vm;

import androidx.paging.PagingConfig;

/**
 * The paging setup every pager here shares. The first load asks for one page like every later
 * load, so page numbers and page sizes stay in step with the server's paging.
 */
public final class PagingConfigDefaults {
    public static final int PAGE_SIZE = 20;

    private PagingConfigDefaults() {
    }

    public static PagingConfig config() {
        return new PagingConfig(PAGE_SIZE, PAGE_SIZE, false, PAGE_SIZE);
    }
}
