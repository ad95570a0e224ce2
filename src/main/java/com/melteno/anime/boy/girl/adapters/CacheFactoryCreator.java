package com.melteno.anime.boy.girl.adapters;

/**
 * Zero-argument function that points at CacheFactory's constructor. Each invoke returns a new
 * CacheFactory. Function0 stays raw: FunctionReferenceImpl implements the raw Function, which javac
 * will not pair with Function0<CacheFactory>.
 */
final class CacheFactory$Companion$1 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final com.melteno.anime.boy.girl.adapters.CacheFactory$Companion$1 INSTANCE = new com.melteno.anime.boy.girl.adapters.CacheFactory$Companion$1();
    
    public CacheFactory$Companion$1() {
        super(0, com.melteno.anime.boy.girl.adapters.CacheFactory.class, "<init>", "<init>()V", 0);
    }
    
    @java.lang.Override()
    public final com.melteno.anime.boy.girl.adapters.CacheFactory invoke() {
        return new com.melteno.anime.boy.girl.adapters.CacheFactory();
    }
}
