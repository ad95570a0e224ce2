/*
 * Function object that builds a FragmentWallpaperSettingBinding from a LayoutInflater.
 * WallPaperSettingBSD hands its single INSTANCE to the base sheet as the binding inflater.
 */
package com.melteno.anime.boy.girl.adapters;

final class WallPaperSettingBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final com.melteno.anime.boy.girl.adapters.WallPaperSettingBindingInflater INSTANCE = new com.melteno.anime.boy.girl.adapters.WallPaperSettingBindingInflater();
    
    /**
     * Describes the referenced function for Kotlin reflection: one parameter, the owner
     * FragmentWallpaperSettingBinding, its static inflate method and that method's JVM signature.
     */
    public WallPaperSettingBindingInflater() {
        super(1, com.melteno.anime.boy.girl.databinding.FragmentWallpaperSettingBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melteno/anime/boy/girl/databinding/FragmentWallpaperSettingBinding;",
                0);
    }
    
    /**
     * Typed call that inflates the binding without a parent view.
     */
    public final com.melteno.anime.boy.girl.databinding.FragmentWallpaperSettingBinding invoke(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater p1) {
        return com.melteno.anime.boy.girl.databinding.FragmentWallpaperSettingBinding.inflate(p1);
    }

    // Function1 is raw here (javac rejects it typed beside FunctionReference's raw FunctionBase),
    // so this bridge forwards the untyped call.
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return invoke((android.view.LayoutInflater) p1);
    }
}
