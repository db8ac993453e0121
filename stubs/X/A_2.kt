// Stand-in for Compose foundation's clickable node under the name the shrinker gave it (compose
// foundation is not in the build): f(key) tells whether an ancestor of the key's kind (a scrollable
// container) is there; the stand-in has no ancestors: false. Called from
// app/sizeguide/CompositeLambda.kt (case 21) only.
package X

class A_2 {
    fun f(key: Any): Any = false
}
