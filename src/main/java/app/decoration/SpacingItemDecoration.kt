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
    private val spacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // A non-zero spacing overrides the per-side values and is applied equally on all four
        // sides.
        if (spacing != 0) {
            outRect.apply {
                this.top = spacing
                this.bottom = spacing
                this.right = spacing
                this.left = spacing
            }
        } else {
            outRect.apply {
                this.top = topSpacing
                this.bottom = bottomSpacing

                // Start and end follow the app language direction, not the RecyclerView's layout
                // direction.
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
