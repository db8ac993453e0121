// Stand-in for a Sentry Android internal as the shrinker left it: g holds the value that a(previous,
// force) gives, recomputed by the merged runnable io/sentry/K0_2.kt (case 3). What it computes is not
// shown to the app; the stand-in keeps the previous value.
package io.sentry.android.core

class o_2 {
    @JvmField
    var g: Any? = null

    fun a(previous: Any?, force: Boolean): Any? = previous
}
