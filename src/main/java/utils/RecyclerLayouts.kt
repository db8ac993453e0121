package utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Shows [adapter] as a vertical list and returns the list's layout manager. */
fun RecyclerView.setLinearLayoutManager(adapter: RecyclerView.Adapter<*>): LinearLayoutManager {
    val manager = LinearLayoutManager(context)
    layoutManager = manager
    this.adapter = adapter
    return manager
}

/**
 * Shows [adapter] as a vertical staggered grid, three columns on a tablet and two otherwise, and
 * returns its layout manager. The cell's button type is taken by the callers' signature and does
 * not change the columns.
 */
fun RecyclerView.setStaggeredLayoutManager(
    adapter: RecyclerView.Adapter<*>,
    isTablet: Boolean,
    buttonType: Any?
): StaggeredGridLayoutManager {
    val manager = StaggeredGridLayoutManager(if (isTablet) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
    layoutManager = manager
    this.adapter = adapter
    return manager
}
