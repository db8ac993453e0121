// Stand-in for the image loader's EXIF input stream (Coil's ExifInterfaceInputStream): the stream
// handed to ExifInterface by app/pageinfo/DecodeDispatchLambda.kt (case 15). It reports a large
// available() so that ExifInterface reads a non-buffered stream to its end.
package imagedecode

import java.io.InputStream

class ExifStreamReader(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()

    override fun read(b: ByteArray): Int = delegate.read(b)

    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = 1024 * 1024 * 1024

    override fun close() = delegate.close()
}
