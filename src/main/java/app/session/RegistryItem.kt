package app.session

/** An item of an [ItemRegistry]: [clear] releases what it holds, [cleared] marks it done. */
abstract class RegistryItem<T> {
    @JvmField var cleared = false

    abstract fun clear()
}
