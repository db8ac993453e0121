// Stand-in for the certificate-transparency library's ASN1Time (UTCTime, GeneralizedTime); reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

import encoding.ByteString2
import tags.Asn1Tag

/** A time, as the text it is written in. */
class Asn1TimeValue(tag: Asn1Tag, bytes: ByteString2) : Asn1Raw(tag, bytes) {
    val text: String get() = String(bytes.toByteArray(), Charsets.US_ASCII)

    override fun toString(): String = text
}
