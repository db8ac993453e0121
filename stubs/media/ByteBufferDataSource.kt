// Stand-in for the MediaDataSource that Glide's VideoDecoder.ByteBufferInitializer builds (an anonymous
// class in the served Glide): video bytes read from a ByteBuffer, for MediaExtractor and
// MediaMetadataRetriever (io/sentry/hints/i.kt).
package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        // Past the end there is nothing more to read.
        if (position >= this.buffer.limit()) return -1
        this.buffer.position(position.toInt())
        val count = minOf(size, this.buffer.remaining())
        this.buffer.get(buffer, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
