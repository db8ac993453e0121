/*
 * Sizes a shape-title cell when the holder is created: the second scroll type (ordinal 1) gets a
 * fixed square, and any other type, null included, fills the parent's width and wraps its content
 * height.
 */
package app.home.views

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSquarePhotosCircleBinding as ShapeTitleBinding
import app.util.LayoutSize as ResourceSlot
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.isTablet
import com.elmerio.models.HomePageModel

class SquareScrollViewHolder(val binding: ShapeTitleBinding, scrollType: HomePageModel.SquareScrollType?) : RecyclerView.ViewHolder(binding.root) {
    init {
        val coefficient = scrollType?.ordinal ?: -1
        if (coefficient == 1) {

            val dividerCount = if (binding.root.context.isTablet()) {
                4.5
            } else {
                3.5
            }

            // A phone divides by 3.5 and a tablet by 4.5, truncating the result: 1080 gives 308
            // px, or 240 px on a tablet.
            val imageSize = (ElmerioUtils.screenSize.second / dividerCount).toInt()

            binding.root.layoutParams =
                ViewUtils.layoutParams(
                    widthPx = imageSize,
                    heightPx = imageSize
                )
        } else {
            binding.root.layoutParams =
                ViewUtils.layoutParams(
                    width = ResourceSlot.FILL,
                    height = ResourceSlot.WRAP
                )
        }
    }
}
