package com.melteno.anime.boy.girl.data.network;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Factory reference to the QuotesNetworkModule constructor. Function0 stays raw: FunctionReferenceImpl
// implements the raw Function, which javac will not pair with Function0<QuotesNetworkModule>.
final class QuotesNetworkModuleCreator extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final QuotesNetworkModuleCreator INSTANCE = new QuotesNetworkModuleCreator();

    public QuotesNetworkModuleCreator() {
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
