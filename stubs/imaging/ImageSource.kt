// Stand-in for CameraX's ImageReaderProxy; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package imaging

interface ImageSource {
    fun acquireLatestImage(): Any?
}
