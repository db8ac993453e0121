package app.media.format

/**
 * Collects the fields of a track format.
 */
class FormatBuilder {
    @JvmField
    var sampleMimeType: String? = null

    @JvmField
    var language: String? = null

    @JvmField
    var accessibilityChannel: Int = -1

    @JvmField
    var initializationData: List<ByteArray>? = null
}
