/*
 * Draws a bordered card for one delivery-type choice and switches its look between selected and
 * unselected. The init block inflates the binding into this layout. It also sets the unselected
 * background and gives the check icon a faint tinted backdrop. updateSelectedState then toggles
 * the check icon and swaps the text colours and the card background together.
 */
package com.elmerio.features.menuTheme.branches.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.elmerio.R
import bindings.ViewDeliveryTypeBinding as DeliveryTypeViewBinding
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.LayoutSize
import app.util.applyThemeTextColor
import ui.buildLayoutParams
import app.util.color
import app.util.darkenColor as darken
import app.util.dimension
import app.util.dp
import ui.gradientDrawable
import ui.primaryTextColor

class DeliveryTypeView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    var binding: DeliveryTypeViewBinding

    init {
        binding = DeliveryTypeViewBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = buildLayoutParams(width = LayoutSize.FILL, height = LayoutSize.WRAP)
        // This is the unselected look: a 1dp gray-brownish border, 8dp corners and a white-smoke
        // fill. It is the same drawable the else branch below builds.
        background = gradientDrawable(
            1f.dp,
            color(R.color.gray_brownish),
            dimension(8f, DimensionUnit.DP),
            color(R.color.white_smoke)
        )
        // This uses a 180dp corner radius, filled with the app background colour darkened by the
        // factor 0.93.
        binding.icCheck.background = gradientDrawable(
            cornerRadius = dimension(180f, DimensionUnit.DP),
            fillColor = darken(0.93f, AppConfigHolder.backgroundColor)
        )
        // Drawable alpha runs from 0 to 255, so 35 leaves the backdrop about 14% opaque.
        binding.icCheck.background.alpha = 35
    }

    fun updateSelectedState(isSelected: Boolean) {
        binding.icCheck.isVisible = isSelected

        // Each branch recolours the two texts as a side effect and then yields the drawable that
        // becomes the background. Calling with false therefore restores exactly the look set in
        // init.
        background = if (isSelected) {
            binding.tvDeliveryIcon.applyThemeTextColor()
            binding.tvDeliveryName.applyThemeTextColor()
            // When selected, both the 2dp border and the fill use AppConfigHolder.backgroundColor.
            gradientDrawable(
                2f.dp,
                AppConfigHolder.backgroundColor,
                dimension(8f, DimensionUnit.DP),
                AppConfigHolder.backgroundColor
            )
        } else {
            binding.tvDeliveryIcon.setTextColor(primaryTextColor())
            binding.tvDeliveryName.setTextColor(color(R.color.primary_medium))
            gradientDrawable(
                1f.dp,
                color(R.color.gray_brownish),
                dimension(8f, DimensionUnit.DP),
                color(R.color.white_smoke)
            )
        }
    }
}
