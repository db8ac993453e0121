// Stand-in for Compose UI's delegating modifier node under the name the shrinker gave it: [r] is its
// first delegate (the next ones follow through i_2). Read by app/sizeguide/CompositeLambda.kt
// (case 23) only.
package a1

open class o_2 : F0.l_2() {
    @JvmField var r: F0.l_2? = null
}
