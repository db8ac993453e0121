/*
 * Picks one time value from a validity sequence by index: index 0 returns the second child and any
 * other index returns the first, each cast to Asn1TimeValue.
 */
package app.lambdas3

import asn1.Asn1Sequence
import asn1.Asn1TimeValue
import asn1.Asn1Wrapper
import kotlin.jvm.internal.Lambda

class ValidityTimeLambda(val validity: Asn1Sequence, val index: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.index) {
            0 -> return (this.validity.sequence as Asn1Wrapper).elements().get(1) as Asn1TimeValue
            else -> return (this.validity.sequence as Asn1Wrapper).elements().get(0) as Asn1TimeValue
        }
    }
}
