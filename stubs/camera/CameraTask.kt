// Stand-in for a merged CameraX task (a kind, the future it works on and the completer of its
// result); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camera

import concurrent.FutureCompleter
import future.PendingFuture

class CameraTask(val kind: Int, val future: PendingFuture, val completer: FutureCompleter) : Runnable {
    override fun run() {
        completer.set(future)
    }
}
