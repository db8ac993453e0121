// Stand-in for a Compose UI semantics internal that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt (a semantics block). Members called there only.
package g1

/** Semantics property keys (SemanticsProperties), those the block sets. */
object r_2 {
    @JvmField val l = k_2("l")
    @JvmField val E = k_2("E")
    @JvmField val p = k_2("p")
    @JvmField val o = k_2("o")
    @JvmField val f = k_2("f")
}
