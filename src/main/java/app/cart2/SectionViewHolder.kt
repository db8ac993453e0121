/*
 * Holds a cart text cell binding and gives its root wrap-content width and height as flexbox
 * layout params.
 */
package app.cart2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCartTextBinding as ItemBinding
import com.google.android.flexbox.FlexboxLayoutManager

class SectionViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root){
    init {
        binding.root.layoutParams = FlexboxLayoutManager.LayoutParams(-2, -2)
    }
}
