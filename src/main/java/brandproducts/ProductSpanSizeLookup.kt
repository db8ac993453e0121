package brandproducts

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spans of the brand screen's grid: the brand at position 0 takes the whole row, each product
 * one column.
 */
class ProductSpanSizeLookup(private val list: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position == 0) (list.layoutManager as? GridLayoutManager)?.spanCount ?: 1 else 1
}
