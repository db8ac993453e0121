package app.media.parser

import java.nio.charset.Charset

/**
 * Reads a byte array from [position] on.
 */
class ByteReader(@JvmField val data: ByteArray) {
    @JvmField
    var position: Int = 0

    fun bytesLeft(): Int = data.size - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun skipBytes(count: Int) {
        position += count
    }

    fun setPosition(newPosition: Int) {
        position = newPosition
    }

    /**
     * Reads [length] bytes as text in [charset].
     */
    fun readString(length: Int, charset: Charset): String {
        val text = String(data, position, length, charset)
        position += length
        return text
    }
}
