/*
 * Adjusts item offsets at list edges. The space constructor adds that space below the last item.
 * The no-arg constructor keeps space at 0 and, for every item after the first, sets the offsets
 * through Rect.set with space on the end side, which here is 0.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpaceItemDecoration private constructor(
    private val mode: Int,
    private var space: Int
) : RecyclerView.ItemDecoration() {

    constructor(): this(mode = 1, space = 0)

    constructor(space: Int): this(mode = 0, space = space)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        when(mode) {
            0 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter?.itemCount ?: 0

                // With 5 items, only position 4 gets the space; with no adapter, itemCount is 0
                // and every position passes.
                if (itemPosition >= itemCount - 1) {
                    outRect.bottom = space
                }
            }
            else -> {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition != RecyclerView.NO_POSITION) {
                    val firstItem = itemPosition == 0
                    when (parent.layoutDirection) {
                        // outRect[a, b, c] = d calls Rect.set(a, b, c, d).
                        View.LAYOUT_DIRECTION_LTR -> if(!firstItem) outRect[0, 0, space] = 0
                        else -> if(!firstItem) outRect[space, 0, 0] = 0
                    }
                }
            }
        }
    }
}
