package decoders

/**
 * The style of an in-app widget, with the animation it enters with (null for none).
 */
class AssetDecoder(@JvmField val animation: Animation?) {
    /**
     * An animation resource; -1 means none is loaded.
     */
    class Animation(@JvmField val resourceId: Int)
}
