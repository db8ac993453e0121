// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 10): the lambda that gives a magnifier's centre
// from the selection manager (a) and the size state (b); it only keeps both.
package gf

class c_2(private val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
