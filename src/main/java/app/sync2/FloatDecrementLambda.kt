package app.sync2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FloatDecrementLambda(val ref: Ref.FloatRef, val function: Function1<Float, Unit>) :
    Lambda<Unit>(1), Function1<Float, Unit> {
    /**
     * Subtracts [amount] from [ref] and passes the remaining value to [function].
     */
    override fun invoke(amount: Float) {
        // ref is shared across calls, so a value of 10 followed by an amount of 3 passes 7 to
        // function.
        ref.element -= amount
        function.invoke(ref.element)
    }
}
