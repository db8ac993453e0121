// Stand-in for a CameraX internal (camera-core is not served on Maven Central), reached under this
// name from app/task/TaskRunnable.kt: the listeners of a capture session with their executors.
package camera.session

import android.util.ArrayMap
import common.tasks.TaskListener
import java.util.concurrent.Executor

class CaptureSessionHost {
    val listenerRegistry = ListenerRegistry()

    class ListenerRegistry {
        val listeners = HashSet<TaskListener>()
        val executors = ArrayMap<TaskListener, Executor>()
    }
}
