/*
 * Lays out Banner items in one of four row styles, chosen once per adapter by the uiType
 * constructor value. getItemViewType returns uiType for every position, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder to the same type before
 * binding it. bannerCallBack receives tapped banners and selectedCallBack receives checkbox
 * changes. A private copy of the submitted list is kept in items, so the downloaded-image row can
 * remove a deleted file's entry and submit the shortened list again.
 */
package com.melteno.anime.boy.girl.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import utils.ToastUtils
import utils.ViewUtils
import com.melteno.anime.boy.girl.R
import com.melteno.anime.boy.girl.databinding.RowBannerBinding
import com.melteno.anime.boy.girl.databinding.RowDonwloadedSelectedImageBinding
import com.melteno.anime.boy.girl.databinding.RowImageBinding
import com.melteno.anime.boy.girl.libs.CommonUtils
import com.melteno.anime.boy.girl.libs.ImageLoader
import com.melteno.anime.boy.girl.models.Banner
import utils.DisplayUtils
import recycler.BindingViewHolder
import recycler.ListAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.io.File
import java.util.concurrent.TimeUnit

class BannerAdapter(
    private var uiType: Int = 0,
    private val bannerCallBack: ((Banner) -> Unit)? = null,
    private val selectedCallBack: ((position: Int, isSelected: Boolean) -> Unit)? = null
) : ListAdapter<Banner>(COMPARATOR) {

    /**
     * Holds the last list passed to submitList, and the delete handler edits it directly.
     */
    private var items: ArrayList<Banner> = arrayListOf()

    companion object COMPARATOR : DiffUtil.ItemCallback<Banner>() {
        override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
            // Contents never count as the same, so any item that matches by equality is still
            // rebound after each diff.
            return false
        }

        // Full width and a fixed 184 dp height, converted to pixels by DisplayUtils.
        fun runtimeDownLoadItemSize(): ViewGroup.LayoutParams {
            return ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(184f)
            )
        }

        // One third of the screen in each direction: a 1080 by 1920 screen gives a 360 by 640
        // pixel item.
        fun runtimeItemSize(context: Context): ViewGroup.LayoutParams {
            return ViewGroup.LayoutParams(
                DisplayUtils.screenWidth(context) / 3,
                DisplayUtils.screenHeight(context) / 3
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return uiType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Banner = get(position)
        // Type 0 uses BannerViewHolder, 1 uses DownloadedViewHolder and 3 uses
        // BannerResIdViewHolder. Any other value, such as 2, falls to SelectedViewHolder, which
        // takes the selection callback as an extra argument.
        return when (getItemViewType(position)) {
            0 -> {
                (holder as BannerViewHolder).bind(item)
            }
            3 -> {
                (holder as BannerResIdViewHolder).bind(item)
            }
            1 -> {
                (holder as DownloadedViewHolder).bind(item)
            }
            else -> {
                (holder as SelectedViewHolder).bind(item, selectedCallBack)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BannerViewHolder.create(parent)
            1 -> {
                val binding = DataBindingUtil.inflate<RowImageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image,
                    parent,
                    false
                )
                DownloadedViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<RowBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_banner,
                    parent,
                    false
                )
                BannerResIdViewHolder(binding)
            }
            else -> SelectedViewHolder.create(parent)
        }
    }

    override fun submitList(list: MutableList<Banner>?) {
        super.submitList(list)
        // The list must be a non-null ArrayList, or this cast throws after the list has already
        // been passed to the parent.
        items = list as ArrayList<Banner>
    }

    inner class BannerResIdViewHolder(binding: RowBannerBinding) :
        BindingViewHolder<Banner>(binding) {
        override fun bind(item: Banner) {
            // The row's size comes from ImagesPagingAdapter's helper, not from this adapter's own
            // size functions.
            itemView.layoutParams = ImagesPagingAdapter.ImageViewHolder.Utils.runtimeItemSize()
            val rowBinding = binding as RowBannerBinding
            ImageLoader.load(rowBinding.imageView, item.resId)
            rowBinding.textContent.text = item.description
            rowBinding.textDescription.text = item.title
            itemView.setOnClickListener {
                bannerCallBack?.invoke(item)
            }

            super.bind(item)
        }
    }

    inner class DownloadedViewHolder(binding: RowImageBinding) :
        BindingViewHolder<Banner>(binding) {
        /**
         * Treats the Banner's string form as a local file path, both as the image source when no
         * bitmap is set and as the file to delete.
         */
        override fun bind(item: Banner) {
            itemView.layoutParams = COMPARATOR.runtimeDownLoadItemSize()
            val rowBinding = binding as RowImageBinding
            ImageLoader.load(
                rowBinding.ivImage,
                if (item.bitmap != null) item.bitmap else item.toString(),
                DisplayUtils.screenWidth(context()) / 3
            )
            ViewUtils.setVisible(rowBinding.ivImageStatus, false)
            itemView.setOnClickListener {
                bannerCallBack?.invoke(item)
            }

            rowBinding.ivImageDelete.visibility = View.VISIBLE
            // A new click subscription is made on each bind. throttleFirst passes the first tap
            // and drops any taps in the next 850 ms, so a quick double tap cannot delete twice.
            RxView.clicks(rowBinding.ivImageDelete)
                .throttleFirst(850, TimeUnit.MILLISECONDS)
                .subscribe({
                    try {
                        val file = File(item.toString())
                        // The list is only changed when the file was really removed. A false
                        // result or a thrown exception leaves the rows as they were.
                        if (file.delete()) {
                            ToastUtils.show(context(), "Delete success.")
                            // layoutPosition is read at tap time, so it matches the row as now
                            // laid out and not the position it had when bound.
                            items.removeAt(layoutPosition)
                            submitList(items)
                            // Redraws every row, whatever the list diff reports for the edited
                            // list.
                            notifyDataSetChanged()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, {
                })

            super.bind(item)
        }
    }

    class BannerViewHolder(binding: RowBannerBinding) :
        BindingViewHolder<Banner>(binding) {
        override fun bind(item: Banner) {
            val rowBinding = binding as RowBannerBinding
            ImageLoader.load(rowBinding.imageView, item.thumbnail)
            rowBinding.textContent.text = item.description
            rowBinding.textDescription.text = item.title
            // Tapping copies the banner's title through CommonUtils.setClipboard instead of
            // calling bannerCallBack, and this class has no access to the adapter's callbacks.
            itemView.setOnClickListener {
                CommonUtils.setClipboard(itemView.context, item.title)
            }
            super.bind(item)
        }

        companion object {
            fun create(parent: ViewGroup): BannerViewHolder {
                val binding = DataBindingUtil.inflate<RowBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_banner,
                    parent,
                    false
                )
                return BannerViewHolder(binding)
            }
        }
    }

    class SelectedViewHolder(binding: RowDonwloadedSelectedImageBinding) :
        BindingViewHolder<Banner>(binding) {

        fun bind(item: Banner, selectedCallBack: ((Int, Boolean) -> Unit)?) {
            itemView.layoutParams = COMPARATOR.runtimeItemSize(itemView.context)
            // The second assignment replaces the first, so the row ends up at full width and 184
            // dp high.
            itemView.layoutParams = COMPARATOR.runtimeDownLoadItemSize()
            val rowBinding = binding as RowDonwloadedSelectedImageBinding
            ImageLoader.loadRoundCorner(rowBinding.ivImage, item.thumbnail, 512)
            // The saved selection state is applied before this bind attaches its own checkbox
            // listener.
            rowBinding.cbCheckBox.isChecked = item.isSelected
            // The callback receives the holder's layoutPosition at the moment of the change,
            // together with the new checked state.
            rowBinding.cbCheckBox.setOnCheckedChangeListener { _, isChecked ->
                selectedCallBack?.invoke(layoutPosition, isChecked)
            }
            super.bind(item)
        }

        companion object {
            fun create(parent: ViewGroup): SelectedViewHolder {
                val binding = DataBindingUtil.inflate<RowDonwloadedSelectedImageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_donwloaded_selected_image,
                    parent,
                    false
                )
                return SelectedViewHolder(binding)
            }
        }
    }
}
