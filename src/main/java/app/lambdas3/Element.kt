package app.lambdas3

import asn1.Asn1Reader
import asn1.Asn1Wrapper

/**
 * A certificate extension: its identifier, whether it is critical, and its value. The critical
 * flag is optional, so [indexOffset] is 1 when it is present and 0 when not.
 */
class Element(val sequence: Asn1Wrapper) {
    val indexOffset: Int get() = if (sequence.elements().getOrNull(1) is Asn1Reader) 1 else 0
}
