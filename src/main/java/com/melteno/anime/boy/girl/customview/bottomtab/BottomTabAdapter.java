/*
 * RecyclerView adapter that draws bottom tabs from BottomTabModel items, splitting the parent
 * width equally among them. It colours each icon and label by the item's selected flag. A tap
 * reports the item to the listener and rebinds every row, so the colours follow whatever selection
 * the listener set.
 */
package com.melteno.anime.boy.girl.customview.bottomtab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melteno.anime.boy.girl.BaseListAdapter;
import com.melteno.anime.boy.girl.BaseViewHolder;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.customview.image.CustomImageView;

public class BottomTabAdapter extends BaseListAdapter<BottomTabModel, BottomTabAdapter.BottomTabViewHolder> {
    private OnClickItemListener onClickItemListener;

    public BottomTabAdapter(Context context, OnClickItemListener onClickItemListener) {
        super(context);
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public Filter getFilter() {
        // No filter is provided, so the tabs cannot be filtered.
        return null;
    }

    @Override
    public BottomTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_bottom_tab_layout, parent, false);
        // Each tab gets an equal share of the parent's measured width, e.g. 1080 px with 4 items
        // gives 270 px per tab; the parent must already be measured.
        v.setLayoutParams(new RecyclerView.LayoutParams(parent.getMeasuredWidth() / mData.size(), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BottomTabViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BottomTabViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    public interface OnClickItemListener {
        void onClickItem(BottomTabModel bottomTabModel, int position);
    }

    public class BottomTabViewHolder extends BaseViewHolder<BottomTabModel> implements View.OnClickListener {
        @BindView(R.id.ivImage)
        public CustomImageView ivImage;
        @BindView(R.id.tvText)
        public TextView tvText;

        public BottomTabViewHolder(View v) {
            super(v);
            // The whole row is the click target, not just the icon or label.
            v.setOnClickListener(this);
        }

        @Override
        public void bindData(BottomTabModel bottomTabModel, int position) {
            ivImage.setImageResource(bottomTabModel.getSelectImage());
            // A selected tab shows a blue icon with white text; an unselected tab shows a white
            // icon with text in the secondary colour.
            ivImage.setColorFilter(bottomTabModel.isSelect() ? context.getResources().getColor(R.color.blue) :
                    context.getResources().getColor(android.R.color.white));
            tvText.setTextColor(bottomTabModel.isSelect() ? context.getResources().getColor(android.R.color.white) :
                    context.getResources().getColor(R.color.secondary));
            tvText.setText(bottomTabModel.getText());
        }

        @Override
        public void onClick(View v) {
            if (onClickItemListener != null) {
                // The listener runs first so it can change the selected flags; the full refresh
                // then redraws every tab with the new flags.
                onClickItemListener.onClickItem(mData.get(getAdapterPosition()), getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }
}
