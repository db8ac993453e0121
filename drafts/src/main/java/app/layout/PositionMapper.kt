package app.layout

/**
 * Maps packed positions from screen coordinates to the local coordinates of a view.
 */
interface PositionMapper {
    fun screenToLocal(position: Long): Long
}
