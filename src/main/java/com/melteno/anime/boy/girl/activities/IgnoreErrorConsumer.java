/*
 * RxJava consumer that discards every throwable it receives, used as the onError handler for
 * subscriptions such as throttled clicks.
 */
package com.melteno.anime.boy.girl.activities;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public final static IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    private IgnoreErrorConsumer() {
    }

    @Override
    public void accept(Object o) {
        accept((Throwable) o);
    }

    public final void accept(Throwable it) {
    }
}
