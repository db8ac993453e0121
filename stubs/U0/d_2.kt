// Stand-in for a library internal under the name the shrinker gave it: [c] is the value that
// app/sizeguide/CompositeLambda.kt (case 10) returns. Nothing else is used.
package U0

interface d_2 {
    val c: Any?
}
