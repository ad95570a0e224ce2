/*
 * Error handler for the home-and-lock button's click subscription. It accepts the Throwable and
 * discards it.
 */
package com.melteno.anime.boy.girl.adapters;

public final class HomeLockClickErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final com.melteno.anime.boy.girl.adapters.HomeLockClickErrorConsumer INSTANCE = new com.melteno.anime.boy.girl.adapters.HomeLockClickErrorConsumer<>();
    
    // Click stream errors are ignored
    public final void accept(java.lang.Throwable it) {
    }
    
    /**
     * Untyped entry point that casts its argument to Throwable and passes it on.
     */
    @java.lang.Override()
    public void accept(java.lang.Object p0) {
        accept((java.lang.Throwable) p0);
    }
}
