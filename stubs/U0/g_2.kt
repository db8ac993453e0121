// Stand-in for a library internal under the name the shrinker gave it: F0() gives the value that
// app/sizeguide/CompositeLambda.kt (case 11) returns. Nothing else is used.
package U0

interface g_2 {
    fun F0(): Any?
}
