// Stand-in for PreviewView's TextureView implementation; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package preview

import androidx.camera.view.PreviewView
import app.binding.PreviewRequest
import camera.Resetter
import core.PreviewImplementation
import java.util.concurrent.atomic.AtomicReference

class TextureViewImplementation(val previewView: PreviewView, val transformation: Any?) : PreviewImplementation() {
    var released = false
    var completerRef: AtomicReference<Any?> = AtomicReference()
    var request: PreviewRequest? = null

    override fun requestSurface(request: PreviewRequest, onSurfaceNotInUse: Resetter) {
        this.request = request
    }
}
