/*
 * Holds a plain text row's binding and an optional InputFieldLambda stored as adapter; init makes
 * the row fill its width and wrap its height.
 */
package app.product.options

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlainTextBinding
import app.options.adapter.InputFieldLambda
import app.util.LayoutSize
import app.util.listItemLayoutParams

class PlainTextViewHolder (val binding: PlainTextBinding) : RecyclerView.ViewHolder(binding.root) {

    internal var adapter: InputFieldLambda? = null
    init {
        binding.root.layoutParams = listItemLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

}
