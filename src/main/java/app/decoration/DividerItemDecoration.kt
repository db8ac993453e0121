/*
 * Draws dividers between RecyclerView rows in one of two modes, chosen by the constructor used.
 * The context constructor makes a 1.5-wide Paint in the borderDark color, reserves space under
 * every row but the last, and draws the line beneath each row. The Drawable constructor reserves
 * no space and paints the drawable over the content below each visible row except the last.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R

// mode 1 draws a line with a Paint, mode 0 draws a Drawable between items
class DividerItemDecoration private constructor(
    private val mode: Int,
    private val divider: Any
) : RecyclerView.ItemDecoration() {

    constructor(context: Context) : this(
        mode = 1,
        divider = Paint().apply {
            val color = ContextCompat.getColor(context, R.color.borderDark)
            setColor(color)
            strokeWidth = 1.5f
        }
    )

    constructor(divider: Drawable) : this(
        mode = 0,
        divider = divider
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when(mode) {
            1 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter?.itemCount ?: 0
                // Only rows before the last get a gap; for example, with 5 items, positions 0 to
                // 3.
                if (itemPosition < itemCount - 1) {
                    // The stroke width 1.5 truncates to 1, so each gap is 1px while the line is
                    // drawn 1.5 high.
                    outRect.bottom = (divider as Paint).strokeWidth.toInt()
                }
            }
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when(mode) {
            1 -> {
                // Draw horizontal unclipped divider
                val left = parent.paddingLeft
                val width = parent.width - parent.paddingRight
                val childCount = parent.childCount

                // Every attached child, including the last row, gets a line at its bottom edge
                // plus its bottom margin.
                for (i in 0 until childCount) {
                    val child: View = parent.getChildAt(i)
                    val params: RecyclerView.LayoutParams = child.getLayoutParams() as RecyclerView.LayoutParams
                    val top = (child.bottom + params.bottomMargin).toFloat()
                    val strokeWidth = (divider as Paint).strokeWidth

                    canvas.drawLine(left.toFloat(), top, width.toFloat(), strokeWidth + top,  divider)
                }
            }
            else -> super.onDraw(canvas, parent, state)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        when(mode) {
            0 -> {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // This stops one short of the last attached child, so with 4 children, dividers go
                // under indices 0 to 2; with 0 or 1 child, the range is empty.
                val childCount = parent.childCount - 2
                for (i in 0..childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    // Each divider spans the parent's width between its paddings, starts at the
                    // child's bottom margin edge and is as tall as the drawable's intrinsic
                    // height.
                    val bottom = top + (divider as Drawable).intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
            else -> super.onDrawOver(canvas, parent, state)
        }
    }
}
