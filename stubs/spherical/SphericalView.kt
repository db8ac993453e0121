// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the 360-degree video view, which hands its surface to the players listening to it.
package spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

class SphericalView {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    val listeners: CopyOnWriteArrayList<Any?> = CopyOnWriteArrayList()
}
