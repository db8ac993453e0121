/*
 * Describes a device attribute as a name and a value. Its serializer() returns one shared writer
 * object, whose descriptor declares two string elements that serialize then writes in that same
 * order.
 */
package model

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/** A tracked device attribute: its name and value, logged as JSON by the notifier. */
data class DeviceAttribute(val name: String, val value: String) {
    companion object {
        /** Writes name and value (the form JsonUtils.encode logs). */
        fun serializer(): SerializationStrategy<DeviceAttribute> = Writer

        private object Writer : SerializationStrategy<DeviceAttribute> {
            /**
             * The element order here fixes the indices that serialize uses: name is 0 and value is
             * 1, so reordering one side without the other mislabels the fields.
             */
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DeviceAttribute") {
                element<String>("name")
                element<String>("value")
            }

            override fun serialize(encoder: Encoder, value: DeviceAttribute) {
                // encodeStructure begins the structure before the block runs and ends it
                // afterwards.
                encoder.encodeStructure(descriptor) {
                    encodeStringElement(descriptor, 0, value.name)
                    encodeStringElement(descriptor, 1, value.value)
                }
            }
        }
    }
}
