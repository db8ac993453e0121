/*
 * Gives every item of a RecyclerView the same offsets from fixed spacings. A nonzero spacing puts
 * that value on all four sides and ignores the rest. Otherwise each axis uses its explicit values,
 * or the shared per-axis value when both explicit values are 0, and start and end map to physical
 * sides by language direction.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ElmerioUtils.isRtlLanguage

class SpacingItemDecoration(
    private val startSpacing: Int = 0,
    private val endSpacing: Int = 0,
    private val topSpacing: Int = 0,
    private val bottomSpacing: Int = 0,
    private val spacing: Int = 0,
    // Per axis: horizontalSpacing stands for start and end when neither is given, verticalSpacing
    // for top and bottom when neither is given.
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // This branch sets left and right directly, so RTL makes no difference here.
        if (spacing != 0) {
            outRect.apply {
                this.top = spacing
                this.bottom = spacing
                this.right = spacing
                this.left = spacing
            }
        } else {
            val noVertical = topSpacing == 0 && bottomSpacing == 0
            val noHorizontal = startSpacing == 0 && endSpacing == 0
            // For example, startSpacing 8 with horizontalSpacing 4 gives start 8 and end 0, since
            // the fallback applies only when both are 0.
            val startSpacing = if (noHorizontal) horizontalSpacing else startSpacing
            val endSpacing = if (noHorizontal) horizontalSpacing else endSpacing
            outRect.apply {
                this.top = if (noVertical) verticalSpacing else topSpacing
                this.bottom = if (noVertical) verticalSpacing else bottomSpacing

                // In RTL, start goes to the right edge; for example, start 8 and end 0 give right
                // 8 and left 0.
                if (isRtlLanguage()) {
                    this.right = startSpacing
                    this.left = endSpacing
                } else {
                    this.left = startSpacing
                    this.right = endSpacing
                }
            }
        }
    }
}
