package app.media.format

/**
 * The format of one track, built from a FormatBuilder.
 */
class TrackFormat(builder: FormatBuilder) {
    @JvmField
    val sampleMimeType: String? = builder.sampleMimeType

    @JvmField
    val language: String? = builder.language

    @JvmField
    val accessibilityChannel: Int = builder.accessibilityChannel

    @JvmField
    val initializationData: List<ByteArray> = builder.initializationData ?: emptyList()
}
