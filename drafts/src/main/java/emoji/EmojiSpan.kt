package emoji

/**
 * Marks the range of text that one emoji of the font replaces.
 */
class EmojiSpan(@JvmField val metadata: EmojiMetadata)
