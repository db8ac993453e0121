/*
 * Wraps a bound cell in a RecyclerView holder whose root gets Flexbox params sized to wrap content
 * both ways.
 */
package app.cart2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCartColorBinding as PlaceholderBinding
import com.google.android.flexbox.FlexboxLayoutManager

class PlaceholderViewHolder(val binding: PlaceholderBinding) : RecyclerView.ViewHolder(binding.root) {


    init {
        binding.root.layoutParams = FlexboxLayoutManager.LayoutParams(-2, -2)

    }

}
