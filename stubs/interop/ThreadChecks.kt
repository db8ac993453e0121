// Stand-in for CameraX's main-thread check; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package interop

import android.os.Looper

object ThreadChecks {
    fun assertMainThread() {
        check(Looper.getMainLooper().thread == Thread.currentThread()) { "Not in application's main thread" }
    }
}
