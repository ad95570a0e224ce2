// Stand-in for the AdMob SDK's banner AdView (not served here): an empty frame; no ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * There is no ad server here, so the request goes unfilled and the banner stays empty.
     */
    public void loadAd(AdRequest adRequest) {
        removeAllViews();
    }
}
