// Stand-in for a Compose UI semantics internal that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt (a semantics block). Members called there only.
package g1

/** An accessibility action (AccessibilityAction): its label (or null) and its action. */
class a_2(val label: String?, val action: Any?)
