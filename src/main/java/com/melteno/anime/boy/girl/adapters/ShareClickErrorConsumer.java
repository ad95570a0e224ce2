/*
 * Error handler for the share-button click subscription. Any Throwable it receives is discarded.
 */
package com.melteno.anime.boy.girl.adapters;

public final class ShareClickErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final com.melteno.anime.boy.girl.adapters.ShareClickErrorConsumer INSTANCE = new com.melteno.anime.boy.girl.adapters.ShareClickErrorConsumer<>();
    
    // Click stream errors are ignored
    public final void accept(java.lang.Throwable it) {
    }
    
    /**
     * Casts the untyped argument to Throwable before delegating.
     */
    @java.lang.Override()
    public void accept(java.lang.Object p0) {
        accept((java.lang.Throwable) p0);
    }
}
