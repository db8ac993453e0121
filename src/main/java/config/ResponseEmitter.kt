package config

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * The screen-name tracking setting: whether screen names are tracked. Written as one boolean, the
 * form that the tracking opt-out layout declares for screenNameTrackingConfig.
 */
class ResponseEmitter(val isEnabled: Boolean) {
    companion object {
        fun serializer(): SerializationStrategy<ResponseEmitter> = Writer

        private object Writer : SerializationStrategy<ResponseEmitter> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("ScreenNameTrackingConfig", PrimitiveKind.BOOLEAN)

            override fun serialize(encoder: Encoder, value: ResponseEmitter) {
                encoder.encodeBoolean(value.isEnabled)
            }
        }
    }
}
