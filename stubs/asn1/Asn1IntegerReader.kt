// Stand-in for the certificate-transparency library's ASN1Integer; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

import encoding.ByteString2
import java.math.BigInteger
import tags.Asn1Tag

/** An INTEGER: its value, two's complement, read on first use. */
class Asn1IntegerReader(tag: Asn1Tag, bytes: ByteString2) : Asn1Raw(tag, bytes) {
    val integerValue: Lazy<BigInteger> = lazy { BigInteger(bytes.toByteArray()) }
}
