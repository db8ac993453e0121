/*
 * Holds a point and provides a write-only serializer for it: the descriptor names two double
 * fields, and serialize encodes the point's values into them as one structure.
 */
package geo

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/** A geographic point, as ConfigSerializer writes a location: latitude and longitude. */
data class LatLng(val latitude: Double, val longitude: Double) {
    companion object {
        /** Writes latitude and longitude. */
        fun serializer(): SerializationStrategy<LatLng> = Writer

        private object Writer : SerializationStrategy<LatLng> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LatLng") {
                // Element order fixes the indices: latitude is 0 and longitude 1, which serialize
                // must use.
                element<Double>("latitude")
                element<Double>("longitude")
            }

            /**
             * A SerializationStrategy only encodes, so a LatLng cannot be decoded through this
             * object.
             */
            override fun serialize(encoder: Encoder, value: LatLng) {
                encoder.encodeStructure(descriptor) {
                    encodeDoubleElement(descriptor, 0, value.latitude)
                    encodeDoubleElement(descriptor, 1, value.longitude)
                }
            }
        }
    }
}
