package app.tracking

/**
 * The named values sent with a tracked event, in the order they were put.
 */
class ParamsBundle() {
    val values = LinkedHashMap<String, Any?>()

    /**
     * The form the purchase tracking builds; [marker] and [flags] carry no values.
     */
    constructor(marker: Byte, flags: Int) : this()

    /**
     * Puts [value] under [name], replacing an earlier value of that name.
     */
    fun put(value: Any?, name: String): ParamsBundle {
        values[name] = value
        return this
    }
}
