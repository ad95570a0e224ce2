/*
 * Shows a list of MoreApp entries, one row_more_apps row each, and hands an entry's linkApp string
 * to the constructor callback when its row is tapped. The companion COMPARATOR drives the list
 * diff, onCreateViewHolder inflates the row, and BannerViewHolder fills the image, name,
 * description and rating fields.
 */
package com.melteno.anime.boy.girl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melteno.anime.boy.girl.R
import com.melteno.anime.boy.girl.databinding.RowMoreAppsBinding
import com.melteno.anime.boy.girl.libs.ImageLoader
import com.melteno.anime.boy.girl.models.MoreApp
import recycler.BindingViewHolder
import recycler.ListAdapter

class AdsAdapter(private val callBack: (String) -> Unit) :
    ListAdapter<MoreApp>(COMPARATOR) {

    /**
     * Items count as the same only when the two MoreApp values are equal, and contents count as
     * the same when their ID fields match.
     */
    companion object COMPARATOR : DiffUtil.ItemCallback<MoreApp>() {
        override fun areItemsTheSame(oldItem: MoreApp, newItem: MoreApp): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MoreApp, newItem: MoreApp): Boolean {
            return oldItem.ID == newItem.ID
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a BannerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).bind(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RowMoreAppsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_more_apps,
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(binding: RowMoreAppsBinding) :
        BindingViewHolder<MoreApp>(binding) {
        override fun bind(item: MoreApp) {
            val rowBinding = binding as RowMoreAppsBinding
            ImageLoader.loadRoundCorner(rowBinding.imageView, item.imageUrl, 512)
            rowBinding.textName.text = item.name
            rowBinding.textDescription.text = item.desc
            rowBinding.textRating.text = item.rating
            // The listener is set again on each bind, so a recycled row reports the link of the
            // entry it now shows.
            itemView.setOnClickListener {
                callBack(item.linkApp)
            }
            super.bind(item)
        }
    }
}
