// Stand-in for a Compose foundation clickable node under the name the shrinker gave it (compose
// foundation is not in the build): [t] is its click callback. Read by
// app/sizeguide/CompositeLambda.kt (case 22) only.
package X

class B_2(@JvmField val t: () -> Unit)
