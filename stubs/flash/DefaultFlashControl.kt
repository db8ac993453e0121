// Stand-in for CameraX's flash control; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package flash

class DefaultFlashControl {
    var mode: FlashMode = FlashMode.AUTO
        private set

    fun setMode(mode: FlashMode) {
        this.mode = mode
    }
}
