package emoji

/**
 * What is known about one emoji of the font; bit 4 of [cache] marks an emoji that is left to the
 * system font, so no span is added for it.
 */
class EmojiMetadata(@JvmField var cache: Int = 0)
