package com.melteno.anime.boy.girl.data.network;

import kd.j_2;

// Factory reference to the QuotesNetworkModule constructor.
final class QuotesNetworkModule$Companion$1 extends j_2 implements jd.a_2<QuotesNetworkModule> {
    public static final QuotesNetworkModule$Companion$1 INSTANCE = new QuotesNetworkModule$Companion$1();

    public QuotesNetworkModule$Companion$1() {
        // Arity 0 and the signature "<init>()V" describe the no-argument constructor that invoke
        // calls.
        super(0, QuotesNetworkModule.class, "<init>", "<init>()V", 0);
    }

    /**
     * Each call builds a fresh module. INSTANCE holds no state and can be shared.
     */
    @Override
    public final QuotesNetworkModule invoke() {
        return new QuotesNetworkModule();
    }
}
