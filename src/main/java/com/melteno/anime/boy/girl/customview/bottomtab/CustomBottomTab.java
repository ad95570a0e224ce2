/*
 * Horizontal RecyclerView that acts as a bottom tab bar. setData builds a fresh adapter wired to
 * an internal click handler. That handler keeps exactly one tab selected, refreshes the colours
 * and forwards the tap to the OnClickItem set by the caller.
 */
package com.melteno.anime.boy.girl.customview.bottomtab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CustomBottomTab extends RecyclerView {
    public BottomTabAdapter adapter;
    private OnClickItem onClickItem;

    public CustomBottomTab(Context context) {
        super(context);
        initView();
    }

    public CustomBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        try {
            // Laid out left to right, without reversing.
            setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
            setHasFixedSize(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(List<BottomTabModel> models) {
        // Each call replaces the adapter, and with it any earlier selection state.
        adapter = new BottomTabAdapter(getContext(), clickItemListener);
        adapter.setData(models);
        setAdapter(adapter);
    }

    /**
     * The lambda reads the adapter field when it runs, so it always works on the latest data;
     * setOnClickItem must have been called before any tap, as onClickItem is used without a null
     * check.
     */
    private BottomTabAdapter.OnClickItemListener clickItemListener = (bottomTabModel, position) -> {
        for (BottomTabModel model : adapter.getData()) {
            // Every flag is cleared before the tapped tab is marked, so exactly one tab stays
            // selected.
            model.setSelect(false);
        }
        bottomTabModel.setSelect(true);
        adapter.notifyDataSetChanged();
        onClickItem.onCLickTab(bottomTabModel, position);
    };

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onCLickTab(BottomTabModel bottomTabModel, int position);
    }
}
