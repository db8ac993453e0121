/*
 * Holds an option image binding. On creation it rounds all four corners of the option image by 8
 * dp converted to pixels. It also hides the option name with GONE, so it takes no space, whenever
 * hideOptionName is true.
 */
package app.home.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOptionImageBinding
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.ViewUtils

class OptionImageViewHolder(val binding: ItemOptionImageBinding, val hideOptionName: Boolean) : RecyclerView.ViewHolder(binding.root) {

    init {
        val cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
        ImageLoaders.applyCornerRadii(
            binding.optionImg,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )
        binding.tvOptionName.visibility = if (!hideOptionName) View.VISIBLE else View.GONE
    }
}
