/*
 * Shows category models in a paged RecyclerView list, binding each row's name and image through a
 * data-binding view holder. Holders come from CategoryViewHolder.create, and binding happens only
 * when get(position) returns an item, so a null entry leaves the row's previous content in place.
 * The COMPARE callback drives the list diffing.
 */
package com.melteno.anime.boy.girl.firebase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.melteno.anime.boy.girl.R
import com.melteno.anime.boy.girl.databinding.RowCategoryBinding
import com.melteno.anime.boy.girl.libs.ImageLoader
import com.melteno.anime.boy.girl.models.CategoryModel
import paging.BasePagingAdapter
import recycler.BindingViewHolder

class CategoriesPagingAdapter : BasePagingAdapter<CategoryModel>(COMPARE) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        get(position)?.let { item ->
            (holder as CategoryViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder.create(parent)
    }

    companion object COMPARE : DiffUtil.ItemCallback<CategoryModel>() {
        /**
         * Because this returns false for every pair, DiffUtil never matches an old item with a new
         * one, so areContentsTheSame is never reached and every change counts as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            return oldItem == newItem
        }
    }

    class CategoryViewHolder(binding: RowCategoryBinding) : BindingViewHolder<CategoryModel>(binding) {

        override fun bind(item: CategoryModel) {
            val rowBinding = binding as RowCategoryBinding
            // A null name shows as empty text rather than the word null.
            rowBinding.tvText.text = item.name ?: ""
            // Size is two thirds of utils.DisplayUtils.screenWidth(context()), multiplied first so integer division
            // loses less: 1000 gives 666.
            ImageLoader.load(
                rowBinding.ivImage,
                item.url,
                (utils.DisplayUtils.screenWidth(context()) * 2) / 3
            )
            super.bind(item)
        }

        companion object {
            fun create(parent: ViewGroup): CategoryViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
                // supplies the layout params.
                val binding = DataBindingUtil.inflate<RowCategoryBinding>(inflater, R.layout.row_category, parent, false)
                return CategoryViewHolder(binding)
            }
        }
    }
}
