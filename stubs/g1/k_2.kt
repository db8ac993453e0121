// Stand-in for a Compose UI semantics internal that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt (a semantics block). Members called there only.
package g1

/** A semantics property key (SemanticsPropertyKey). */
class k_2(val name: String) {
    /** Sets [value] under this key on [receiver] (a configuration). */
    fun a(receiver: v_2, value: Any?) {
        (receiver as j_2).d(this, value)
    }
}
