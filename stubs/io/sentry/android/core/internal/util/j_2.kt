// Stand-in for sentry-android-core's SentryFrameMetricsCollector (its Choreographer field is
// private), reached under its shrunk name from app/tasks/TaskRunner.kt (the default kind: the
// collector takes the thread's Choreographer as [m]).
package io.sentry.android.core.internal.util

import android.view.Choreographer

class j_2 {
    @JvmField
    var m: Choreographer? = null
}
