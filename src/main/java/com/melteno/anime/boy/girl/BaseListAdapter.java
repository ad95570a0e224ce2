/*
 * Recycler adapter base that keeps items in its own list. setData replaces the contents and addAll
 * appends to them, and both end in one full notifyDataSetChanged. getItem and getItemCount read
 * that same list.
 */
package com.melteno.anime.boy.girl;

import android.content.Context;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A recycler adapter over a list it owns; setData and addAll copy the given items and redraw.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements Filterable {
    protected final Context context;
    protected final List<T> mData = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        mData.clear();
        addAll(data);
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void addAll(List<T> data) {
        // A null list adds nothing but still triggers the redraw, so setData(null) leaves the
        // adapter empty and refreshed.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
