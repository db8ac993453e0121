package fetch

import android.view.Surface
import camera.PendingRequest
import java.util.concurrent.Executor
import reader.ImageAvailableListener

/**
 * A source of camera images read from a surface: its size, how many images it holds, the
 * requests waiting for an image, and the listener told when an image is there.
 */
interface ImageReaderSource {
    fun getCount(): Int

    fun getWidth(): Int

    fun getHeight(): Int

    fun close()

    fun takeNextRequest(): PendingRequest?

    fun takePendingRequest(): PendingRequest?

    fun getMaxCount(): Int

    fun getSurface(): Surface?

    fun release()

    fun registerListener(listener: ImageAvailableListener, executor: Executor)
}
