// Stand-in for PreviewView's surface implementation (SurfaceView or TextureView); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package core

import app.binding.PreviewRequest
import camera.Resetter

abstract class PreviewImplementation {
    /** Takes the request; no frames come without a camera, so the stand-ins only keep it. */
    abstract fun requestSurface(request: PreviewRequest, onSurfaceNotInUse: Resetter)
}
