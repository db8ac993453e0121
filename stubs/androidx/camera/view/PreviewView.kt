// Stand-in for CameraX's PreviewView (camera-view is not on the class path); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout

/** The view the camera preview is shown in; [surfaceProvider] hands its surface to a preview use case. */
class PreviewView(context: Context) : FrameLayout(context) {
    val surfaceProvider: Any = this
}
