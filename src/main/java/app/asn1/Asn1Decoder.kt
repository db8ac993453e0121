package app.asn1

import app.bytestring.ByteString2

/** Reads DER elements: the size of an element's header and body, and the value it holds. */
object Asn1Decoder {
    /** The sizes of an element's tag and length bytes ([headerSize]) and of its content ([bodySize]). */
    class TagLength(@JvmField val tag: Int, @JvmField val headerSize: Int, @JvmField val bodySize: Int)

    /** Reads the tag and length at the start of [bytes]; a tag number of 31 continues in base 128. */
    @JvmStatic
    fun readTagLength(bytes: ByteString2, options: Asn1Options): TagLength {
        var pos = 0
        val tag = bytes[pos++].toInt() and 0xff
        if (tag and 0x1f == 0x1f) {
            while (bytes[pos++].toInt() and 0x80 != 0) Unit
        }
        val first = bytes[pos++].toInt() and 0xff
        val length = if (first < 0x80) {
            first
        } else {
            var value = 0
            repeat(first and 0x7f) { value = (value shl 8) or (bytes[pos++].toInt() and 0xff) }
            value
        }
        return TagLength(tag, pos, length)
    }

    /** The value of the element that [bytes] hold, by its universal tag; others keep their raw content. */
    @JvmStatic
    fun readValue(bytes: ByteString2, options: Asn1Options): Any? {
        val tagLength = readTagLength(bytes, options)
        val body = bytes.slice(tagLength.headerSize, tagLength.headerSize + tagLength.bodySize)
        return when (tagLength.tag) {
            0x01 -> Asn1Reader(body)
            0x02 -> Asn1IntegerReader(body, options)
            0x04 -> Asn1Octets(body)
            0x05 -> null
            0x30, 0x31 -> Asn1Wrapper(body, options)
            0x17, 0x18 -> Asn1TimeValue(body)
            else -> Asn1Sequence(body)
        }
    }
}
