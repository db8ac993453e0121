package camera

// Stand-in for CameraX's zero-shutter-lag control (camera-camera2 internals); only the member that
// app.callbacks4.CallbackDispatcher uses: the ring buffer that takes each new image.
abstract class ZeroShutterLagControl {
    abstract val imageBuffer: ImageBuffer

    interface ImageBuffer {
        fun enqueue(image: Any)
    }
}
