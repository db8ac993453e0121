// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (writes a value as JSON); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package encoding

import com.google.gson.Gson
import java.io.Writer

class JsonWriterContext(
    val writer: Writer,
    val objectEncoders: Map<Class<*>, Any>,
    val valueEncoders: Map<Class<*>, Any>,
    val defaultEncoder: Any?,
    val skipNulls: Boolean,
) {
    fun add(value: Any?): JsonWriterContext {
        writer.write(Gson().toJson(value))
        return this
    }

    fun close() {
        writer.flush()
    }
}
