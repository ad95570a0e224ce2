/*
 * Five constants that NetworkPagingUtils uses as keys for its image paging adapters.
 */
package com.melteno.anime.boy.girl.data;

public enum ImagesAdapterType {
    HOME,
    NEW,
    RANDOM,
    SORT,
    CATEGORY
}
