package app.supply

/**
 * Supplies a value.
 */
interface ValueSupplier {
    fun getValue(): Any?
}
