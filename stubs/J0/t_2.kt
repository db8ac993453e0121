// Stand-in for Compose UI's focus target node under the name the shrinker gave it; F0() gives its
// focus properties, whose [Properties.a] says whether it can take focus (true, the default of focus
// properties). Only what app/sizeguide/CompositeLambda.kt (case 23) calls.
package J0

open class t_2 : F0.l_2() {
    fun F0(): Properties = Properties(true)

    class Properties(@JvmField val a: Boolean)
}
