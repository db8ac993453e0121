// Stand-in for a Compose UI semantics internal that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt (a semantics block). Members called there only.
package g1

/** Semantics action keys (SemanticsActions), those the block sets. */
object i {
    @JvmField val d = k_2("d")
    @JvmField val e = k_2("e")
}
