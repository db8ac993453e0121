package app.text

import java.nio.charset.Charset

/**
 * The text encodings of the media parsers.
 */
object TextEncodings {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
