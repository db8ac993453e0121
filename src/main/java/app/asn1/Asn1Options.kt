package app.asn1

/** How DER values are read: [logger] gets the notes about encodings that are valid but not minimal. */
class Asn1Options(private val logger: ((String, String) -> Unit)? = null) {
    fun log(tag: String, message: String) {
        logger?.invoke(tag, message)
    }
}
