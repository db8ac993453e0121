/*
 * A one-argument function that stores its argument, cast to m_2, in a shared reference cell.
 */
package app.serialization

import Ki.m_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ObjectRefSetter(private val ref: Ref.ObjectRef<Any?>) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        ref.element = p1 as m_2
    }
}
