// Stand-in for the state of Sentry Android's ANR watchdog as the shrinker left it: k, the last time
// (uptime ms) the main thread answered; l, whether the current hang was already reported. Reset by
// the merged runnable io/sentry/K0_2.kt (case 1), which the watchdog posts to the main thread.
package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean

class a_2 {
    @JvmField
    var k: Long = 0L

    @JvmField
    val l = AtomicBoolean(false)
}
