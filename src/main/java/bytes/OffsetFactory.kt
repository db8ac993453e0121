package bytes

import encoding.ByteString2

/** The bytes of a DER payload, as the ASN.1 reader takes them. */
object OffsetFactory {
    fun fromBytes(bytes: ByteArray): ByteString2 = ByteString2(bytes)
}
