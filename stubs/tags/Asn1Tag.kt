// Stand-in for the certificate-transparency library's ASN.1 tag; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package tags

import java.math.BigInteger

class Asn1Tag(val tagClass: TagClass, val form: TagForm, val number: BigInteger) {
    override fun toString(): String = "$tagClass $form $number"
}
