// Releases a surface and its texture once the camera is done with them (app/registrar/ComponentRegistry.kt, the surface handed
// to a preview request).
package app.graphics

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceReleaser(val kind: Int, val surface: Surface, val texture: SurfaceTexture) : Runnable {
    override fun run() {
        surface.release()
        texture.release()
    }
}
