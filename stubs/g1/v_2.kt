// Stand-in for a Compose UI semantics internal that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt (a semantics block). Members called there only.
package g1

/** The receiver of a semantics block (SemanticsPropertyReceiver). */
interface v_2
