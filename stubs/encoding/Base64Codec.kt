// Stand-in for the certificate-transparency library's Base64 helper (the library is not served on
// Maven Central); reached under this name from app/core2/Holder.kt's toLogListResult.
package encoding

object Base64Codec {
    /**
     * The bytes of the standard Base64 text [text]; bad input throws IllegalArgumentException.
     */
    @JvmStatic
    fun decode(text: String): ByteArray = java.util.Base64.getDecoder().decode(text)
}
