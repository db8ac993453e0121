// Stand-in for PreviewView's SurfaceView implementation; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package preview

import androidx.camera.view.PreviewView
import app.binding.PreviewRequest
import camera.Resetter
import core.PreviewImplementation

class SurfaceViewImplementation(val previewView: PreviewView, val transformation: Any?) : PreviewImplementation() {
    var request: PreviewRequest? = null

    override fun requestSurface(request: PreviewRequest, onSurfaceNotInUse: Resetter) {
        this.request = request
    }
}
