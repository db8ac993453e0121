// Stand-in for the activity callbacks of sentry-android-core's performance provider (an anonymous
// class of SentryPerformanceProvider, whose fields are private), reached under its shrunk name from
// app/tasks/TaskRunner.kt (kind 26): [g] the provider, with the application (`e`) and the activity
// callbacks it registered (`f`), unregistered once the first frame is drawn.
package io.sentry.android.core

import android.app.Application

class S_2(@JvmField val g: Provider) {
    class Provider {
        @JvmField
        var e: Application? = null

        @JvmField
        var f: Application.ActivityLifecycleCallbacks? = null
    }
}
