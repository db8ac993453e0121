package indexing

/**
 * Holds one index, -1 while none is set.
 */
class IndexHolder {
    @JvmField
    var index: Int = -1
}
