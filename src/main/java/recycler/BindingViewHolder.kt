package recycler

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder around a data binding. Subclasses fill the views and then call super.bind,
 * which applies the binding's pending changes at once.
 */
open class BindingViewHolder<T>(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: T) {
        binding.executePendingBindings()
    }

    fun context(): Context = itemView.context
}
