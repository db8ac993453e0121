// Stand-in for Compose runtime's MutableVector under the name the shrinker gave it: [d] is the
// backing array and [f] the number of entries in use; d(x) adds an entry at the end, m() tells
// whether there is any, o(i) removes and returns the entry at i. Only what
// app.productoptions.listeners.ProductDetailsLambda (case 2) and app/sizeguide/CompositeLambda.kt
// (case 23) use.
package v0

class f_2<T>(var d: Array<Any?>, var f: Int) {

    @Suppress("UNCHECKED_CAST")
    constructor(content: Array<T?>) : this(content as Array<Any?>, 0)

    fun d(element: T) {
        if (f == d.size) d = d.copyOf(if (f == 0) 16 else f * 2)
        d[f] = element
        f += 1
    }

    fun m(): Boolean = f != 0

    @Suppress("UNCHECKED_CAST")
    fun o(index: Int): T {
        val element = d[index] as T
        System.arraycopy(d, index + 1, d, index, f - index - 1)
        f -= 1
        d[f] = null
        return element
    }
}
