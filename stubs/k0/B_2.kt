// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 10): a static read only for its value (a).
package k0

object B_2 {
    @JvmField val a: Any? = null
}
