// Stand-in for the engagement SDK's main-thread handler holder; reached under this name from
// app/home/tasks/BackgroundTask.kt. Members called there only.
package threads

import android.os.Handler
import android.os.Looper

object MainThread {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
