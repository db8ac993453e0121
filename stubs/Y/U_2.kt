// Stand-in for a library internal under the name the shrinker gave it: [v] is a function whose
// Boolean result app/sizeguide/CompositeLambda.kt (its else case) returns. Nothing else is used.
package Y

class U_2(@JvmField val v: () -> Boolean)
