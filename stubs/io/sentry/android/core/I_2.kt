// Stand-in for Sentry's package-private session lifecycle watcher (LifecycleWatcher of
// sentry-android-core): d the time of the last session update, 0 until one is seen.
package io.sentry.android.core

import java.util.concurrent.atomic.AtomicLong

class I_2 {
    @JvmField
    val d: AtomicLong = AtomicLong(0L)
}
