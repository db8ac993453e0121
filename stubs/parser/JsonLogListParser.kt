// Stand-in for the certificate-transparency library's JSON reader of the log list (the library and
// kotlinx-serialization-json are not on the class path); reached under this name from
// app/core2/Holder.kt's toLogListResult. json hands the whole document to the deserializer as one
// string; malformed JSON fails with a SerializationException, as the caller expects.
package parser

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONException

object JsonLogListParser {

    val json: StringFormat = object : StringFormat {
        override val serializersModule: SerializersModule = EmptySerializersModule()

        override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
            throw UnsupportedOperationException("The log list is only read")

        override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
            try {
                deserializer.deserialize(TextDecoder(string))
            } catch (e: JSONException) {
                throw SerializationException(e.message, e)
            } catch (e: java.time.format.DateTimeParseException) {
                throw SerializationException(e.message, e)
            }
    }

    private class TextDecoder(private val text: String) : AbstractDecoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()

        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE

        override fun decodeString(): String = text
    }
}
