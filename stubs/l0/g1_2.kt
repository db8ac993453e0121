// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, the default case): the wrapper built from a value, its
// owner and its target; it keeps the three.
package l0

class g1_2(@JvmField val a: Any?, @JvmField val b: xi.i, @JvmField val c: Di.f_2, private val kind: Int)
