/*
 * Wraps a decoded ASN.1 integer as a certificate element whose serial value is computed lazily by
 * SwitchLambda case 0 and printed as spaced uppercase hex byte pairs.
 */
package app.lambdas3

import asn1.Asn1Element
import asn1.Asn1IntegerReader
import encoding.ByteString2
import java.math.BigInteger
import okio.ByteString
import tags.Asn1Tag

class CertSerialNumber(val data: Asn1IntegerReader) : Asn1Element() {

    val serialValue: Lazy<Any?> = lazy(SwitchLambda(this, 0))

    override fun bytes(): ByteString2 = data.bytes

    override fun tag(): Asn1Tag = data.tag

    override fun toString(): String {
        // toByteArray is two's complement, so a value of 171 gives bytes 00 AB and the text
        // "Serial Number 00 AB".
        val bytes = (serialValue.value as BigInteger).toByteArray()
        val hex = ByteString.of(*bytes).hex().uppercase()
        return "Serial Number " + hex.chunked(2).joinToString(" ")
    }

}
