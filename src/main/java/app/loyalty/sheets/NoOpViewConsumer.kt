/*
 * One-argument function that ignores its argument and returns Unit; DEFAULT is a shared instance
 * of it.
 */
package app.loyalty.sheets

import kotlin.jvm.internal.Lambda

class NoOpViewConsumer(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        val DEFAULT = NoOpViewConsumer(1)
    }

    override fun invoke(obj: Any?): Any? = Unit
}
