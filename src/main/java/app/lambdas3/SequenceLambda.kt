/*
 * Lazy accessors over an Element's sequence children, chosen by index: a boolean flag, an
 * identifier string, or the child just past indexOffset.
 */
package app.lambdas3

import asn1.Asn1Element
import asn1.Asn1Octets
import asn1.Asn1Reader
import kotlin.jvm.internal.Lambda

class SequenceLambda(val element: Element, val index: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.index) {
            0 -> {
                val reader = this.element.sequence.elements().get(1) as? Asn1Reader
                // A second child that is not an Asn1Reader yields false instead of failing the
                // cast.
                return if (reader != null) reader.booleanValue.value as Boolean else false
            }
            // Any index other than 0 or 1 falls to the branch that reads child indexOffset + 1, so
            // an offset of 2 reads child 3.
            1 -> return (this.element.sequence.elements().get(0) as Asn1Octets).identifier.value as String
            else -> return this.element.sequence.elements().get(this.element.indexOffset + 1) as Asn1Element
        }
    }
}
