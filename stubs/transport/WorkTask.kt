// Stand-in for a library transport's task that completes its current stream (held by an
// app.core2.Holder), reached under this name from the merged runnable io/sentry/K0_2.kt (case 21).
package transport

import app.core2.Holder

class WorkTask {
    var holder: Holder? = null
    var current: Any? = null
}
