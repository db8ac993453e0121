// Stand-in for the certificate-transparency library's ASN1Sequence; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

import encoding.ByteString2
import tags.Asn1Tag

/** A constructed element: the elements its content holds, in order. */
class Asn1Wrapper(tag: Asn1Tag, bytes: ByteString2) : Asn1Raw(tag, bytes) {
    private val decoded: List<Asn1Element> by lazy { Asn1Decoder.readAll(bytes) }

    fun elements(): List<Asn1Element> = decoded
}
