/*
 * Shows paged video entries, held as ImageModel, in the same two modes as ImagesPagingAdapter,
 * with uiType shared by all positions and changeUI forcing a full rebind. Grid rows reuse the
 * row_image layout and the image adapter's sizing, and they load the thumbnail. They then pick a
 * lock or unlock icon by whether a downloaded file exists for the file name at the end of the url.
 * The slideshow holder has a bind that also takes a PlayerStateCallback and writes the url and
 * that callback into its layout binding.
 */
package com.melteno.anime.boy.girl.adapters.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melteno.anime.boy.girl.R
import com.melteno.anime.boy.girl.adapters.ImagesPagingAdapter
import com.melteno.anime.boy.girl.databinding.RowImageBinding
import com.melteno.anime.boy.girl.databinding.RowVideoSlideshowBinding
import com.melteno.anime.boy.girl.libs.ImageLoader
import com.melteno.anime.boy.girl.libs.PlayerUtils
import com.melteno.anime.boy.girl.libs.download.SharedDownloadManager
import com.melteno.anime.boy.girl.models.ImageModel

/**
 * Adapter for a list of [ImageModel] items.
 */
class VideosPagingAdapter(
    private var uiType: Int = 0,
) :
    paging.BasePagingAdapter<ImageModel>(ImagesPagingAdapter.COMPARE) {

    fun changeUI(uiType: Int) {
        this.uiType = uiType
        this.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return uiType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 selects the grid row and any other value the slideshow holder, matching the casts made
        // in onBindViewHolder.
        if (viewType == 0) return VideoViewHolder.create(parent)

        return VideoInSlideShowViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = get(position)

        if (viewType == 0) {
            item?.let {
                (holder as VideoViewHolder).bind(it)
            }
        } else {
            item?.let { (holder as VideoInSlideShowViewHolder).bind(it) }
        }
    }

    class VideoViewHolder(binding: RowImageBinding) :
        recycler.BindingViewHolder<ImageModel>(binding) {

        companion object Utils {
            fun create(parent: ViewGroup): VideoViewHolder {
                val binding: RowImageBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_image, parent, false)
                return VideoViewHolder(binding)
            }
        }

        override fun bind(item: ImageModel) {
            // Reuses the image adapter's sizing, so video grid rows get the same height as image
            // grid rows.
            itemView.layoutParams = ImagesPagingAdapter.ImageViewHolder.runtimeItemSize()

            (binding as RowImageBinding).apply {
                ImageLoader.load(ivImage, item.thumbnail, 512)

                // File name is the part of the URL after the last '/'
                val start = item.url.lastIndexOf('/') + 1
                // With no '/' in the url, lastIndexOf gives -1, so start is 0 and the whole url is
                // used; a url ending in '/' yields an empty name. E.g. "a/b/c.mp4" gives start 4,
                // end 9 and name "c.mp4".
                val end = item.url.length
                // The name is turned into the local path that SharedDownloadManager.exists checks.
                val filepath = PlayerUtils.getFilePath(item.url.substring(start, end))

                // Both branches set the icon, so a recycled row never keeps the previous item's
                // lock state.
                if (SharedDownloadManager.exists(filepath)) {
                    ivImageStatus.setImageResource(R.drawable.ic_unlock_image)
                } else {
                    ivImageStatus.setImageResource(R.drawable.ic_lock_small)
                }
            }
            super.bind(item)
        }
    }

    class VideoInSlideShowViewHolder(
        binding: RowVideoSlideshowBinding,
    ) : recycler.BindingViewHolder<ImageModel>(binding) {
        companion object {

            fun create(parent: ViewGroup): VideoInSlideShowViewHolder {
                val binding: RowVideoSlideshowBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.row_video_slideshow, parent, false)
                return VideoInSlideShowViewHolder(binding)
            }
        }

        /**
         * This is an extra overload, not an override of bind(item). Inside apply, this.callback is
         * needed because the parameter named callback shadows the binding's property of the same
         * name, while url has no such clash.
         */
        fun bind(item: ImageModel, callback: PlayerStateCallback) {
            (binding as RowVideoSlideshowBinding).apply {
                url = item.url
                this.callback = callback
            }
            super.bind(item)
        }
    }
}
