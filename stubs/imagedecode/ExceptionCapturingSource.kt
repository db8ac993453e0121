// Stand-in for the image loader's exception-catching source (Coil's ExceptionCatchingSource): a read
// failure is kept in [exception] (the decoder swallows it) and rethrown; app/pageinfo/
// DecodeDispatchLambda.kt (case 15) checks it after each decode pass.
package imagedecode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
