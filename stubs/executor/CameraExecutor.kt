// Stand-in for CameraX's sequential camera executor; reached from app/checkout/purchase/MultiTaskRunnable.kt.
// Members called there only. Tasks run one after another on one thread.
package executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CameraExecutor : Executor {
    private val thread = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        thread.execute(command)
    }
}
