package indexed

/** Gives the value at a position. */
fun interface IndexedValueProvider {
    fun valueAt(index: Int): Any?
}
