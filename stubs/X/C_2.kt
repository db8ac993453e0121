// Stand-in for a Compose foundation internal under the name the shrinker gave it: [b] is read and
// discarded by app/sizeguide/CompositeLambda.kt (case 21); nothing else of it is used.
package X

object C_2 {
    @JvmField val b: Any? = null
}
