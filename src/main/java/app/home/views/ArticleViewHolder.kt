/*
 * Styles an article card once, when the holder is created: a vertical scrim gradient on
 * viewGradient, a white rounded background on the container, rounded image corners, ellipsizing on
 * the author name and a fixed card width. No data is bound here, so the adapter fills binding
 * afterwards.
 */
package app.home.views

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconCardBinding
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize as ResourceSlot
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.applyCornerRadii
import com.elmerio.views.widgets.ElmerioTextWithIconView
import kotlin.math.roundToInt

class ArticleViewHolder(val binding: IconCardBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        val cornerRadius = ViewUtils.convertDimension(8.toFloat(), DimensionUnit.DP)
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            listOf(
                Color.TRANSPARENT, 0x40_00_00_00, 0xBF_00_00_00.toInt(), Color.BLACK
            ).toIntArray()
        )
        // Only the corners given as the last two arguments get the 8dp radius; the first two stay
        // square.
        drawable.cornerRadii = ViewUtils.cornerRadii(0f, 0f, cornerRadius, cornerRadius)
        binding.viewGradient.background = drawable

        binding.container.background =
            DrawableFactory.gradientDrawable(corners = cornerRadius, backgroundColor = Color.WHITE)
        binding.ivArticleImage.applyCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)

        ElmerioTextWithIconView.setTitleEllipsize(binding.tvAuthorName)

        // The card takes 70% of the screen width
        binding.root.layoutParams =
            ViewUtils.layoutParams(
                height = ResourceSlot.WRAP,
                widthPx = (ElmerioUtils.screenSize.second.toInt().let {
                    // Takes 30% off screenSize.second, then rounds: 1080 gives 1080 − 324 = 756
                    // px.
                    it.toFloat() - (it * 0.30).toFloat()
                }).roundToInt()
            )
    }
}
