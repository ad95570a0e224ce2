package paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A [PagingDataAdapter] whose items can be read by position; null while that page is not loaded.
 */
abstract class BasePagingAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diff) {

    fun get(position: Int): T? = getItem(position)
}
