// Stand-in for Compose UI's Modifier.Node internals under the name the shrinker gave it (those fields
// are not public API): [p] whether it is attached, [f] its kind set, [g] the kind set of it and its
// children, [i_2] its child. Only what app/sizeguide/CompositeLambda.kt (case 23) reads.
package F0

open class l_2 {
    @JvmField var p: Boolean = false
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var i_2: l_2? = null
}
