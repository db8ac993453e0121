// Stand-in for CameraX's SurfaceRequest (camera-core is not served): the requesting camera, the
// transformation listener, the view it is for and handing over the surface; reached under these names
// from app/binding/ValueHolder.kt and app/registrar/ComponentRegistry.kt. Members called there only.
package app.binding

import android.view.Surface
import android.view.View
import java.util.concurrent.Executor

class PreviewRequest(
    val camera: CameraHandle,
    val view: View,
) {
    private var listener: Pair<Executor, Any>? = null

    /** The surface handed over, with the executor and the listener told when it is released. */
    var surface: Surface? = null
        private set

    fun addListener(executor: Executor, listener: Any) {
        this.listener = executor to listener
    }

    fun launch(surface: Surface, executor: Executor, onReleased: Any) {
        this.surface = surface
    }
}

/** The same request, under the name that app/registrar/ComponentRegistry.kt gives it. */
typealias LoadRelatedProductsCoroutine = PreviewRequest

/** The camera behind a request: its info and the state of its stream. */
class CameraHandle(private val info: Any) {
    private val state = StreamState()

    fun cameraInfo(): Any = info

    fun streamState(): StreamState = state
}

/** The stream state with its observers, each mapped to its entry. */
class StreamState {
    val observers = HashMap<Any?, Any?>()
}
