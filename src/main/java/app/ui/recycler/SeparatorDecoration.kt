/*
 * Reserves a gap below list items and draws a divider drawable into it across the list's padded
 * width. getItemOffsets sizes the gap from the drawable's intrinsic height, and onDraw places the
 * drawable in that gap under each attached child, so both depend on the same height.
 */
package app.ui.recycler

import com.elmerio.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

class SeparatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.divider_separator_line)
    /**
     * A missing drawable gives zero height, so no space is reserved and the null-safe draw calls
     * do nothing.
     */
    private val dividerHeight = divider?.intrinsicHeight ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // With no adapter the count is -1, which no position is below, so every offset stays
        // empty.
        val itemCount = parent.adapter?.itemCount ?: -1

        // Each position from 0 to count-1 passes, including the last item; e.g. position 4 of 5
        // still gets dividerHeight below it.
        if (itemPosition < itemCount) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        // A divider is drawn below every visible child, matching the reserved offsets.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts after the child's bottom margin, where the bottom offset from getItemOffsets
            // is laid out.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerHeight

            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(canvas)
        }
    }
}
