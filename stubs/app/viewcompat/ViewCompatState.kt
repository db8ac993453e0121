// Stand-in for Compose ui's accessibility view bookkeeping; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.viewcompat

object ViewCompatState {
    /** The Android views known to the accessibility delegate. */
    val views = HashMap<Any?, Any?>()
}
