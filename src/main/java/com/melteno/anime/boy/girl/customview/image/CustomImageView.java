/*
 * Image view that adds nothing to AppCompatImageView. Its three constructors forward unchanged, so
 * it can be created in code or inflated from XML with attributes and a default style.
 */
package com.melteno.anime.boy.girl.customview.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's image view, used for the bottom tab icons.
 */
public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
