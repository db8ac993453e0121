/*
 * Builds the message followed by a bracketed pair. For example, message Set, key id and value 7
 * give "Set [ id = 7 ]", and null parts print as null.
 */
package logging2

class KeyValueDescriber(
    private val which: Int,
    private val value: Any?,
    private val message: String?,
    private val key: String?
) : Function0<String> {

    override fun invoke(): String {
        return if (which == 0) {
                "$message [ $key = $value ]"
            } else {
                "$message [ $key = $value ]"
            }
    }
}
