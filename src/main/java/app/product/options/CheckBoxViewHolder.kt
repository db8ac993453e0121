/*
 * Holds a check box row's binding, a checked flag that starts false and an optional
 * OptionSwitchLambda; init makes the row fill its width and wrap its height.
 */
package app.product.options

import androidx.recyclerview.widget.RecyclerView
import app.options.adapter.OptionSwitchLambda
import app.util.LayoutSize
import app.util.listItemLayoutParams
import app.databinding.CheckBoxItemBinding

class CheckBoxViewHolder(val binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var checked: Boolean = false
    internal var onCheckChanged: OptionSwitchLambda? = null

    init {
        binding.root.layoutParams = listItemLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
