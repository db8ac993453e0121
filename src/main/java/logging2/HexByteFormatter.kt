/*
 * Renders a number's low byte as two lowercase hex digits, so 255 gives ff.
 */
package logging2

object HexByteFormatter : Function1<Number, String>{
    override fun invoke(value: Number): String {
        return "%02x".format(value.toByte())
    }
}
