// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package encoding

class EncoderConfig(
    val objectEncoders: Map<Class<*>, Any>,
    val valueEncoders: Map<Class<*>, Any>,
    val defaultEncoder: Any?,
    val skipNulls: Boolean,
)
