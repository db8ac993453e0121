// Stand-in for the certificate-transparency library's ASN1ObjectIdentifier; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

import encoding.ByteString2
import tags.Asn1Tag

/** An OBJECT IDENTIFIER, in dotted form ("1.3.6.1..."). */
class Asn1Octets(tag: Asn1Tag, bytes: ByteString2) : Asn1Raw(tag, bytes) {
    val identifier: Lazy<String> = lazy {
        val parts = ArrayList<Long>()
        var value = 0L
        for (i in 0 until bytes.size) {
            val b = bytes[i].toInt() and 0xff
            value = (value shl 7) or (b and 0x7f).toLong()
            if (b and 0x80 == 0) {
                if (parts.isEmpty()) {
                    val first = if (value < 80) value / 40 else 2
                    parts.add(first)
                    parts.add(value - first * 40)
                } else {
                    parts.add(value)
                }
                value = 0L
            }
        }
        parts.joinToString(".")
    }
}
