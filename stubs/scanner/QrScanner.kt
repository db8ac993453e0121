package scanner

// Stand-in for the camera QR-code reader (a camera preview feeding a barcode detector; the camera
// and detector libraries are not served). With no camera there are no frames, so no code is read.

/** Reads QR codes from the camera, one at a time, until it is released. */
class QrScanner {
    var torchOn: Boolean = false
        private set
    private var released = false

    /** Reads frames until a code is found and hands its text to [onResult]; no camera, no frames. */
    fun scan(onResult: (String) -> Unit) {
        if (released) return
    }

    fun enableTorch(on: Boolean) {
        torchOn = on
    }

    /** Stops reading and lets the camera go. */
    fun release() {
        released = true
        torchOn = false
    }
}
