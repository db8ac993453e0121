// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 10): a static read as a composed modifier's
// inspector information (l); nothing is inspected.
package b1

object p_2 {
    @JvmField val l: Any? = null
}
