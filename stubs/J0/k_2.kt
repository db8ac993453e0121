// Stand-in for a Compose UI focus internal under the name the shrinker gave it: [l] is the callback
// that requests focus for the node found on entering (i4.a_2.F). Read by
// app/sizeguide/CompositeLambda.kt (case 23) only.
package J0

object k_2 {
    @JvmField val l: (t_2) -> Boolean = { i4.a_2.F(it) }
}
