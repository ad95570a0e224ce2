package com.melteno.anime.boy.girl.data;

/**
 * Five constants that NetworkPagingUtils uses as keys for its video paging adapters.
 */
public enum VideoAdapterType {
    HOME, NEW, RANDOM, SORT, CATEGORY
}
