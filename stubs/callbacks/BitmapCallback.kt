// Stand-in for an image library's bitmap callback, reached under this name from the merged class
// logging2/ProfileInstallerCallback.kt, which implements it as a no-op.
package callbacks

import android.graphics.Bitmap
import imaging.ImageRequest

interface BitmapCallback {
    fun onBitmapLoaded(request: ImageRequest?, bitmap: Bitmap?)
}
