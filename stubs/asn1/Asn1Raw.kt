// Stand-in for the certificate-transparency library's primitive ASN.1 objects; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

import encoding.ByteString2
import tags.Asn1Tag

/** An element kept as its tag and content, without further decoding. */
open class Asn1Raw(val tag: Asn1Tag, val bytes: ByteString2) : Asn1Element() {
    override fun bytes(): ByteString2 = bytes

    override fun tag(): Asn1Tag = tag
}
