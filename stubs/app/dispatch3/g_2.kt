package app.dispatch3

// Stand-in for Compose foundation's measured lazy-layout item (an internal class): only the fields
// that case 0 of SwitchedLambda reads when it places the item's placeables.
class g_2(
    /** Main-axis size of the layout; Int.MIN_VALUE until the item is positioned. */
    @JvmField val n: Int,
    /** The item's placeables. */
    @JvmField val c: List<Any?>,
    /** Offsets of the placeables as consecutive (x, y) pairs. */
    @JvmField val l: IntArray,
    /** Reverse layout: one axis is mirrored. */
    @JvmField val i: Boolean,
    /** Vertical layout. */
    @JvmField val j: Boolean,
    /** Visual offset added to every placeable, two ints packed into a Long. */
    @JvmField val d: Long,
)
