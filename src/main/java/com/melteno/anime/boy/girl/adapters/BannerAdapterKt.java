/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.melteno.anime.boy.girl.adapters;

public final class BannerAdapterKt {
}
