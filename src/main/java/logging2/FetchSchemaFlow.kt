package logging2

/** Reads an attribute value given as text: "true" and "false" become booleans, anything else stays text. */
object FetchSchemaFlow {
    fun parse(value: String): Any =
        when (value.lowercase()) {
            "true" -> true
            "false" -> false
            else -> value
        }
}
