// Stand-in for Compose runtime's MutableVector under the name the shrinker gave it: [d] is the
// backing array and [f] the number of entries in use; only what
// app.productoptions.listeners.ProductDetailsLambda (case 2) reads.
package v0

class f_2<T>(val d: Array<Any?>, val f: Int)
