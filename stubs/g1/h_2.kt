// Stand-in for a Compose UI semantics internal that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt (a semantics block). Members called there only.
package g1

/** A tint value that the block stores; nothing is read from it. */
class h_2
