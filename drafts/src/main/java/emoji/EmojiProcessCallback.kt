package emoji

/**
 * Called for each emoji found in a text; [getResult] gives what the callback built.
 */
interface EmojiProcessCallback {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean

    fun getResult(): Any?
}
