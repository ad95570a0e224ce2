package com.melteno.anime.boy.girl.adapters;

/**
 * Zero-argument function that points at CacheFactory's constructor. Each invoke returns a new
 * CacheFactory. Function0 stays raw: FunctionReferenceImpl implements the raw Function, which javac
 * will not pair with Function0<CacheFactory>.
 */
final class CacheFactoryCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final com.melteno.anime.boy.girl.adapters.CacheFactoryCreator INSTANCE = new com.melteno.anime.boy.girl.adapters.CacheFactoryCreator();
    
    public CacheFactoryCreator() {
        super(0, com.melteno.anime.boy.girl.adapters.CacheFactory.class, "<init>", "<init>()V", 0);
    }
    
    @java.lang.Override()
    public final com.melteno.anime.boy.girl.adapters.CacheFactory invoke() {
        return new com.melteno.anime.boy.girl.adapters.CacheFactory();
    }
}
