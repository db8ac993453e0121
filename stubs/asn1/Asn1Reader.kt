// Stand-in for the certificate-transparency library's ASN1Boolean; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

import encoding.ByteString2
import tags.Asn1Tag

/** A BOOLEAN: any non-zero content byte is true. */
class Asn1Reader(tag: Asn1Tag, bytes: ByteString2) : Asn1Raw(tag, bytes) {
    val booleanValue: Lazy<Boolean> = lazy { bytes.size > 0 && bytes[0].toInt() != 0 }
}
