// Stand-in for the certificate-transparency library's ASN.1 object; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

import encoding.ByteString2
import tags.Asn1Tag

/** A decoded DER element: its tag and its content bytes. */
abstract class Asn1Element {
    abstract fun bytes(): ByteString2

    abstract fun tag(): Asn1Tag
}
