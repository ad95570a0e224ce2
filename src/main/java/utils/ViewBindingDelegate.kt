package utils

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Activity binding delegate: on first use it sets the activity's content view from layoutId
 * through DataBindingUtil and keeps the binding; later reads return the same binding.
 * Java callers reach it as `utils.ViewBindingDelegateKt.viewBinding(layoutId)`.
 */
fun <T : ViewDataBinding> viewBinding(@LayoutRes layoutId: Int): ReadOnlyProperty<Activity, T> =
    object : ReadOnlyProperty<Activity, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Activity, property: KProperty<*>): T =
            binding ?: DataBindingUtil.setContentView<T>(thisRef, layoutId).also { binding = it }
    }
