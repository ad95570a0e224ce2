/*
 * Links the activity's view fields to the views in its layout and sends clicks on download,
 * favourites and share to onViewClicked through debounced listeners. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and click listeners once; a second
 * call throws.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melteno.anime.boy.girl.R;
import com.google.android.gms.ads.AdView;
import com.imstudio.android.shared.screens.widgets.SharedToolBar;

public class SlideShowActivity_ViewBinding implements Unbinder {
    private SlideShowActivity target;

    /**
     * Kept so unbind can remove the click listeners.
     */
    private View downloadView;
    private View favoritesView;
    private View shareView;

    public SlideShowActivity_ViewBinding(SlideShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SlideShowActivity_ViewBinding(final SlideShowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, and castView
        // checks the view's type.
        target.ivDownload = Utils.castView(view = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload' and method 'onViewClicked'"), R.id.ivDownload, "field 'ivDownload'", AppCompatImageView.class);
        downloadView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession,
        // so one tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFavorites = Utils.castView(view = Utils.findRequiredView(source, R.id.ivFavorites, "field 'ivFavorites' and method 'onViewClicked'"), R.id.ivFavorites, "field 'ivFavorites'", AppCompatImageView.class);
        favoritesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.ivShare = Utils.castView(view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'"), R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAction = Utils.findRequiredView(source, R.id.rlAction, "field 'rlAction'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SharedToolBar.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        SlideShowActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivDownload = null;
        target.ivFavorites = null;
        target.viewPager = null;
        target.ivShare = null;
        target.rlAction = null;
        target.toolbar = null;
        target.adView = null;

        downloadView.setOnClickListener(null);
        downloadView = null;
        favoritesView.setOnClickListener(null);
        favoritesView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
