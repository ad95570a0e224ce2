package recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A [androidx.recyclerview.widget.ListAdapter] whose items can be read by position.
 */
abstract class ListAdapter<T>(diff: DiffUtil.ItemCallback<T>) :
    androidx.recyclerview.widget.ListAdapter<T, RecyclerView.ViewHolder>(diff) {

    operator fun get(position: Int): T = getItem(position)
}
