// Stand-in for CameraX's thread checks; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package threading

import android.os.Looper

object ThreadUtils {
    fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()
}
