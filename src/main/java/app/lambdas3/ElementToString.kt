/*
 * Single-argument function that maps any Element to its toString text.
 */
package app.lambdas3

import kotlin.jvm.internal.Lambda

object ElementToString : Lambda<Any?>(1), Function1<Element, Any?> {
    override fun invoke(element: Element): Any? {
        return element.toString()
    }
}
