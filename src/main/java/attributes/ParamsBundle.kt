package attributes

/**
 * User attributes collected for tracking: each value by its name (a text, a number, a boolean or a
 * GeoLocation), and whether they are tracked ([enabled]). [type] and [flags] are kept as given.
 */
class ParamsBundle(val type: Byte, val flags: Int) {
    val attributeValues: MutableMap<String, Any?> = LinkedHashMap()
    var enabled = true

    fun addAttribute(value: Any?, name: String) {
        attributeValues[name] = value
    }

    override fun toString(): String = "ParamsBundle(attributeValues=$attributeValues, enabled=$enabled)"
}
