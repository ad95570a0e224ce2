package com.imstudio.android.shared.screens.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Toolbar with a back arrow that runs a given action, and a title that can be hidden.
 */
public class SharedToolBar extends Toolbar {

    public SharedToolBar(Context context) {
        super(context);
    }

    public SharedToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SharedToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the back arrow and runs onBack on each tap of it.
     */
    public void setOnBackClickListener(Function0<Unit> onBack) {
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(v -> onBack.invoke());
    }

    /**
     * Sets the title text; with visible false no title is shown.
     */
    public void setTitle(@Nullable CharSequence title, boolean visible) {
        setTitle(visible ? title : null);
    }
}
