package app.emoji

/**
 * The emoji font loader of the app.
 */
typealias EmojiLoader = androidx.emoji2.text.EmojiCompat
