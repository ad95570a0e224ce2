/*
 * Shows a list of ImageModel rows in a RecyclerView in one of two layouts, chosen for the whole
 * adapter by the uiType passed to the constructor. onCreateViewHolder inflates either a
 * fixed-height detail row or a full-size slideshow page. onBindViewHolder then hands the model at
 * each position to the matching holder, which loads the image through ImageLoader.
 */
package com.melteno.anime.boy.girl.activities.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melteno.anime.boy.girl.BaseListAdapter;
import com.melteno.anime.boy.girl.BaseViewHolder;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.libs.CommonUtils;
import com.melteno.anime.boy.girl.libs.ImageLoader;
import com.melteno.anime.boy.girl.models.ImageModel;

public class ImageAdapter extends BaseListAdapter<ImageModel, RecyclerView.ViewHolder> {
  /**
   * 0 selects the detail layout, and any other value selects the slideshow layout.
   */
  private int uiType;


  public ImageAdapter(Context context, int uiType) {
    super(context);
    this.uiType = uiType;
  }

  @Override public Filter getFilter() {
    return null;
  }

  @Override public int getItemViewType(int position) {
    // Every position reports the same type, so one adapter never mixes the two layouts.
    return uiType;
  }



  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    try {
      ImageModel imageModel = mData.get(position);

      // The cast matches what onCreateViewHolder built, since both branch on the same uiType test.
      // A failed cast or an out-of-range position is caught below and only logged, which leaves
      // the row showing its earlier image.
      if (getItemViewType(position) == 0) {
        ((DetailImageViewHolder) holder).bindData(imageModel, position);
      } else {
        ((ImageSlideShowViewHolder) holder).bindData(imageModel, position);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);

    if (viewType == 0) {
      View itemView = inflater.inflate(R.layout.item_image, parent, false);

      ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // Detail rows span the parent's width and take their height from CommonUtils, so every row
      // in the list is the same size.
      layoutParams.height = CommonUtils.getHeightOfImage();
      itemView.setLayoutParams(layoutParams);

      return new DetailImageViewHolder(itemView);
    } else {
      View itemView = inflater.inflate(R.layout.item_image_slideshow, parent, false);

      ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // Slideshow pages fill the parent in both directions.
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      itemView.setLayoutParams(layoutParams);

      return new ImageSlideShowViewHolder(itemView);
    }
  }

  public static class DetailImageViewHolder extends BaseViewHolder<ImageModel> {
    @BindView(R.id.ivImage) public AppCompatImageView imageView;

    public DetailImageViewHolder(View itemView) {
      super(itemView);
    }

    @Override public void bindData(ImageModel model, int position) {
      try {
        ImageLoader.load(imageView, model.getImage(), 512);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static class ImageSlideShowViewHolder extends BaseViewHolder<ImageModel> {
    @BindView(R.id.ivImage) public AppCompatImageView imageView;

    public ImageSlideShowViewHolder(View itemView) {
      super(itemView);
    }

    @Override public void bindData(ImageModel model, int position) {
      try {
        ImageLoader.loadOrigin(imageView, model.getImage());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
