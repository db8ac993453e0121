// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package imaging

interface AnimatedElement {
    fun onImageAvailable(source: ImageSource)
}
