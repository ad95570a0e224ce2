/*
 * Shows paged ImageModel items in one of two layouts, chosen by a single uiType that applies to
 * every position at once. With 0 you get fixed-height grid rows that load the thumbnail; any other
 * value gives slideshow pages that load the full url. changeUI switches the mode and forces a full
 * rebind. onCreateViewHolder and onBindViewHolder must keep the same 0 versus non-zero split, or
 * the holder casts fail. COMPARE drives the list diffing, and VideosPagingAdapter uses it too.
 */
package com.melteno.anime.boy.girl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import com.melteno.anime.boy.girl.R
import com.melteno.anime.boy.girl.databinding.RowImageBinding
import com.melteno.anime.boy.girl.databinding.RowImageSlideshowBinding
import com.melteno.anime.boy.girl.libs.CommonUtils
import com.melteno.anime.boy.girl.libs.ImageLoader
import com.melteno.anime.boy.girl.models.ImageModel

/**
 * Adapter for a list of [ImageModel] items.
 */
class ImagesPagingAdapter(
    private var uiType: Int = 0,
) :
    paging.BasePagingAdapter<ImageModel>(COMPARE) {

    /**
     * notifyDataSetChanged is needed because the view type of every row changes at once; without
     * it, visible rows would keep holders of the old layout.
     */
    fun changeUI(uiType: Int) {
        this.uiType = uiType
        this.notifyDataSetChanged()
    }

    /**
     * Position is ignored, so the list never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return uiType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 0 selects the grid row; every other uiType, negative ones included, falls through
        // to the slideshow holder.
        if (viewType == 0) return ImageViewHolder.create(parent)

        return ImageInSlideShowViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // get can return null, and such a position is left unbound, so its recycled view keeps
        // whatever it last showed.
        val item = get(position)

        if (viewType == 0) {
            item?.let {
                (holder as ImageViewHolder).bind(it)
            }
        } else {
            item?.let {
                (holder as ImageInSlideShowViewHolder).bind(it)
            }
        }
    }

    class ImageViewHolder(binding: RowImageBinding) :
        recycler.BindingViewHolder<ImageModel>(binding) {
        companion object Utils {
            /**
             * Full parent width, with the height from CommonUtils.getHeightOfImage(); a new
             * LayoutParams is built on each call, and VideosPagingAdapter sizes its rows with it
             * too.
             */
            fun runtimeItemSize(): ViewGroup.LayoutParams {
                return ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.getHeightOfImage(),
                )
            }

            fun create(parent: ViewGroup): ImageViewHolder {
                val binding: RowImageBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_image, parent, false)
                return ImageViewHolder(binding)
            }
        }

        override fun bind(item: ImageModel) {
            // Set on every bind, so a recycled view always takes the current height.
            itemView.layoutParams = runtimeItemSize()

            ImageLoader.load((binding as RowImageBinding).ivImage, item.thumbnail, 512)

            // Hidden on each bind, so these rows never show the status icon that
            // VideosPagingAdapter sets on the same row_image layout.
            utils.ViewUtils.setVisible((binding as RowImageBinding).ivImageStatus, false)

            super.bind(item)
        }
    }

    class ImageInSlideShowViewHolder(
        binding: RowImageSlideshowBinding,
    ) : recycler.BindingViewHolder<ImageModel>(binding) {
        companion object {

            fun create(parent: ViewGroup): ImageInSlideShowViewHolder {
                val binding: RowImageSlideshowBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.row_image_slideshow, parent, false)
                return ImageInSlideShowViewHolder(binding)
            }
        }

        override fun bind(item: ImageModel) {
            // The size is two-thirds of utils.DisplayUtils.screenWidth. Multiplying before the integer division keeps
            // precision, e.g. 1080 gives 720.
            ImageLoader.load(
                (binding as RowImageSlideshowBinding).ivImage,
                item.url,
                (utils.DisplayUtils.screenWidth(context()) * 2) / 3)
            super.bind(item)
        }
    }

    /**
     * Named companion, so other adapters can pass it as ImagesPagingAdapter.COMPARE.
     */
    companion object COMPARE : DiffUtil.ItemCallback<ImageModel>() {
        override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            // Returning false for every pair makes DiffUtil treat any change as removals plus
            // insertions, so areContentsTheSame is never consulted and no row is moved or updated
            // in place.
            return false
        }

        override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            return oldItem == newItem
        }
    }
}
