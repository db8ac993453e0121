package model

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/**
 * A tracked event as the notifier logs it: its name and its data point (the event's JSON as it is
 * stored for sending).
 */
data class FileUploadFailedEvent(val name: String, val dataPoint: String) {
    companion object {
        /** Writes name and dataPoint (the form JsonUtils.encode logs). */
        fun serializer(): SerializationStrategy<FileUploadFailedEvent> = Writer

        private object Writer : SerializationStrategy<FileUploadFailedEvent> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Event") {
                element<String>("name")
                element<String>("dataPoint")
            }

            override fun serialize(encoder: Encoder, value: FileUploadFailedEvent) {
                encoder.encodeStructure(descriptor) {
                    encodeStringElement(descriptor, 0, value.name)
                    encodeStringElement(descriptor, 1, value.dataPoint)
                }
            }
        }
    }
}
