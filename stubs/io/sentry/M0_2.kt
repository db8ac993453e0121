// Stand-in for a static of Sentry's entry class that the shrinker left under this name: the time the
// class was loaded, before which cached files count as left over from an earlier run. Read by the
// merged runnable io/sentry/K0_2.kt (case 0).
package io.sentry

object M0_2 {
    @JvmField
    val e: Long = System.currentTimeMillis()
}
