/*
 * Gives ResponseFailure a hand-written kotlinx.serialization serializer: a class descriptor named
 * ResponseFailure with one string element, message, at index 0. serialize writes only that
 * element, and deserialize reads elements by index until DECODE_DONE and then builds the object
 * from what it read.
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

/** A request that failed, with the [message] of its failure; handed back as JSON under its name. */
class ResponseFailure(val message: String) {
    companion object {
        fun serializer(): KSerializer<ResponseFailure> = Serializer
    }

    private object Serializer : KSerializer<ResponseFailure> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ResponseFailure") {
            element<String>("message")
        }

        override fun serialize(encoder: Encoder, value: ResponseFailure) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.message) }

        override fun deserialize(decoder: Decoder): ResponseFailure = decoder.decodeStructure(descriptor) {
            var message = ""
            while (true) {
                // The loop runs until DECODE_DONE, so the element may come at any point in the
                // input; any index other than 0 throws an IllegalStateException through error.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> message = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            ResponseFailure(message)
        }
    }
}
