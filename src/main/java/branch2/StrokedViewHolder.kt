/*
 * Styles a full-width cell once, at construction, as a white rounded card with a dashed
 * theme-colored border and a theme-colored label.
 */
package branch2

import com.elmerio.R
import app.util.primaryColor
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.ViewUtils
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellLoginOrAddAddressBinding as StrokedItemBinding

class StrokedViewHolder(val binding: StrokedItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        val lp = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.root.layoutParams = lp

        val baseDrawable = DrawableFactory.createGradientDrawable(
            fillColor = ViewUtils.getColor(binding.root, R.color.surface_white),
            cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
        )
        binding.root.background = baseDrawable

        // Add a dashed border in the theme color
        val strokedDrawable = binding.root.background as GradientDrawable
        // The cast needs the drawable set just above to be a GradientDrawable; any other type
        // would throw ClassCastException here.
        strokedDrawable.apply {
            // These arguments are raw pixels: a 3 px line made of 15 px dashes and 10 px gaps, not
            // scaled by screen density.
            setStroke(3, primaryColor(), 15f, 10f)
        }
        binding.root.background = strokedDrawable

        binding.tvLabel.setTextColor(primaryColor())
    }
}
