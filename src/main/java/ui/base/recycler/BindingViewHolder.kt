/*
 * ViewHolder that binds data binding to its item view at construction and exposes it typed as BD.
 */
package ui.base.recycler

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<out BD : ViewDataBinding>(
    view: View
) : RecyclerView.ViewHolder(view) {

    val binding: BD = DataBindingUtil.bind<BD>(view) as BD
}
