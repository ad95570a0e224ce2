/*
 * Generic RecyclerView holder that binds ButterKnife fields to the row view when it is built;
 * subclasses fill the row in bindData.
 */
package com.melteno.anime.boy.girl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<V> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public abstract void bindData(V data, int position);
}
