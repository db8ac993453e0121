package app.units

/**
 * Compares unit types.
 */
object UnitTypes {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
