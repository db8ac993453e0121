// Stand-in for a library internal under the name the shrinker gave it: c() gives the value that
// app/sizeguide/CompositeLambda.kt (case 14) returns. Nothing else is used.
package A8

interface f_2 {
    fun c(): Any?
}
