package com.melteno.anime.boy.girl.adapters;

import java.io.File;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * Gives out one SimpleCache per factory, stored under the app cache folder in "media".
 */
public final class CacheFactory {
    private SimpleCache cache;
    @org.jetbrains.annotations.NotNull()
    public static final com.melteno.anime.boy.girl.adapters.CacheFactory.Companion Companion = new com.melteno.anime.boy.girl.adapters.CacheFactory.Companion();
    
    @org.jetbrains.annotations.NotNull()
    public final SimpleCache cache(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        // Created lazily on first use
        if (this.cache == null) {
            // The evictor drops least recently used entries once the cache passes 100 MiB. ExoPlayer
            // lets only one SimpleCache use a folder at a time.
            this.cache = new SimpleCache(new File(context.getCacheDir(), "media"), new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024));
        }
        return this.cache;
    }
    
    public CacheFactory() {
        super();
    }
    
    public static final class Companion extends utils.SingletonHolder<com.melteno.anime.boy.girl.adapters.CacheFactory> {
        
        private Companion() {
            super(CacheFactoryCreator.INSTANCE);
        }
    }
}
