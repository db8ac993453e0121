// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 10): the pair of lambdas (a centre, b size
// callback) a magnifier modifier is composed from.
package Tf

class j_2(private val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
