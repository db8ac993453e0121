/*
 * Supplies ResponseSuccess with a hand-built kotlinx.serialization serializer whose descriptor,
 * named ResponseSuccess, holds a single string element called data at index 0. Encoding writes
 * just that string, and decoding walks the element indices until DECODE_DONE and then wraps what
 * it read.
 */
package app.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.encoding.CompositeDecoder

/** A request that succeeded, with the [data] it answered; handed back as JSON under its name. */
class ResponseSuccess(val data: String) {
    companion object {
        fun serializer(): KSerializer<ResponseSuccess> = Serializer
    }

    private object Serializer : KSerializer<ResponseSuccess> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ResponseSuccess") {
            element<String>("data")
        }

        override fun serialize(encoder: Encoder, value: ResponseSuccess) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.data) }

        override fun deserialize(decoder: Decoder): ResponseSuccess = decoder.decodeStructure(descriptor) {
            // The loop assigns this only on index 0, so it keeps its initial value when the input
            // has no data element.
            var data = ""
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> data = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            ResponseSuccess(data)
        }
    }
}
