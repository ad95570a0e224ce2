/*
 * Bottom sheet offering four wallpaper actions: cancel, home screen, home and lock screens, and
 * share. show removes any earlier copy under the class-name tag, displays this sheet and stores
 * the listener. onSyncViews then wires each button so that a click tells the listener what was
 * chosen and closes the sheet. Cancel only closes the sheet.
 */
package com.melteno.anime.boy.girl.adapters;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.view.RxView;

import extensions.FragmentExtensions;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class WallPaperSettingBSD extends base.BaseBottomSheet<com.melteno.anime.boy.girl.databinding.FragmentWallpaperSettingBinding> {
    /**
     * Set by show and read at click time. While it is null, a click still dismisses the sheet but
     * notifies nobody.
     */
    private com.melteno.anime.boy.girl.adapters.WallPaperSettingBSD.OnWallPaperSettingBSDListener mCallBack;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public kotlin.jvm.functions.Function1<android.view.LayoutInflater, com.melteno.anime.boy.girl.databinding.FragmentWallpaperSettingBinding> getBindingInflater() {
        // Supplies the inflater that the base sheet uses to build FragmentWallpaperSettingBinding
        // from a LayoutInflater.
        return WallPaperSettingBindingInflater.INSTANCE;
    }
    
    @java.lang.Override()
    public void onSyncViews(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onSyncViews(savedInstanceState);
        // Clicks are throttled to 850 ms; stream errors are ignored
        RxView.clicks(getBinding().textCancel).throttleFirst(850L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                dismiss();
            }
        }, CancelClickErrorConsumer.INSTANCE);
        // Home screen only: onHomeClicked receives false.
        RxView.clicks(getBinding().textHome).throttleFirst(850L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                OnWallPaperSettingBSDListener listener = mCallBack;
                if (listener != null) {
                    listener.onHomeClicked(false);
                }
                // The listener is notified before dismiss, so it runs while the sheet is still
                // showing.
                dismiss();
            }
        }, HomeClickErrorConsumer.INSTANCE);
        RxView.clicks(getBinding().textShare).throttleFirst(850L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                OnWallPaperSettingBSDListener listener = mCallBack;
                if (listener != null) {
                    listener.onSharedClicked();
                }
                dismiss();
            }
        }, ShareClickErrorConsumer.INSTANCE);
        // Home plus lock screen: onHomeClicked receives true, which is the only difference from
        // the home button.
        RxView.clicks(getBinding().textHomeLock).throttleFirst(850L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                OnWallPaperSettingBSDListener listener = mCallBack;
                if (listener != null) {
                    listener.onHomeClicked(true);
                }
                dismiss();
            }
        }, HomeLockClickErrorConsumer.INSTANCE);
    }
    
    public final void show(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.FragmentManager manager, @org.jetbrains.annotations.NotNull()
    com.melteno.anime.boy.girl.adapters.WallPaperSettingBSD.OnWallPaperSettingBSDListener callBack) {
        // Drop an instance that is still attached under the same tag
        if (!manager.isStateSaved()) {
            // Removal is skipped once the manager has saved its state. The lookup uses the same
            // class-name tag that super.show applies below.
            Fragment fragment = manager.findFragmentByTag(WallPaperSettingBSD.class.getName());
            WallPaperSettingBSD bsd = fragment instanceof WallPaperSettingBSD ? (WallPaperSettingBSD) fragment : null;
            if (bsd != null) {
                FragmentExtensions.removeFragment(manager, bsd);
            }
        }
        super.show(manager, WallPaperSettingBSD.class.getName());
        // Each call to show replaces the listener from any earlier call.
        mCallBack = callBack;
    }
    
    public WallPaperSettingBSD() {
        super();
    }
    
    /**
     * Implemented by the host to act on the chosen action. withLockScreen is true only for the
     * home-and-lock button.
     */
    public static abstract interface OnWallPaperSettingBSDListener {
        
        public abstract void onHomeClicked(boolean withLockScreen);
        
        public abstract void onSharedClicked();
    }
}
