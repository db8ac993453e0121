// Stand-in for a Compose focus-requesting modifier node under the name the shrinker gave it: [d] is
// its node, from which app/sizeguide/CompositeLambda.kt (case 23) looks for a focus target.
package X

class P_2(@JvmField val d: F0.l_2)
