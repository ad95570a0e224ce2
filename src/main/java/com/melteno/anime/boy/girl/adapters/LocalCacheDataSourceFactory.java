package com.melteno.anime.boy.girl.adapters;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import com.melteno.anime.boy.girl.libs.PlayerUtils;

/**
 * Data sources that read media through the app's single SimpleCache (from CacheFactory) and fetch
 * what the cache lacks from the network, writing it into the cache as it streams.
 */
public final class LocalCacheDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final DefaultDataSourceFactory upstreamFactory;

    public LocalCacheDataSourceFactory(Context context) {
        this.context = context.getApplicationContext();
        this.upstreamFactory = new DefaultDataSourceFactory(this.context,
                PlayerUtils.INSTANCE.getUserAgent(this.context));
    }

    @Override
    public DataSource createDataSource() {
        // A cache that fails to read or write is skipped and the upstream is read directly.
        return new CacheDataSource.Factory()
                .setCache(CacheFactory.Companion.getInstance().cache(context))
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .createDataSource();
    }
}
