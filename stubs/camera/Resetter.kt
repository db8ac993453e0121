// Stand-in for PreviewView's two listeners of a surface request (kind 2: the transformation info; kind 3: the surface no longer in use); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package camera

import app.binding.CameraHandle

class Resetter(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Runnable {
    /** Kind 3 removes the stream observer (first) from the camera's (second) stream state. */
    override fun run() {
        if (kind == 3) {
            val observers = (second as CameraHandle).streamState().observers
            synchronized(observers) {
                observers.remove(first)
            }
        }
    }
}
