/*
 * Writes a string as a double-quoted JSON literal, replacing quotes, backslashes and control
 * characters with escape sequences from a table filled once when the object loads. The table has
 * 93 slots, enough to reach the backslash; characters at code 93 or above have no slot and are
 * copied unchanged.
 */
package app.serialization

object JsonEscaper {

    private val escapeTable = arrayOfNulls<String>(93)
    private val escapeTypes = ByteArray(93)

    init {
        for (i in 0..31) {
            escapeTable[i] = "\\u" +
                hexDigit(i shr 12) + hexDigit(i shr 8) + hexDigit(i shr 4) + hexDigit(i)
        }
        escapeTable['"'.code] = "\\\""
        escapeTable['\\'.code] = "\\\\"
        escapeTable['\t'.code] = "\\t"
        escapeTable['\b'.code] = "\\b"
        escapeTable['\n'.code] = "\\n"
        escapeTable['\r'.code] = "\\r"
        escapeTable['\u000c'.code] = "\\f"

        for (i in 0..31) {
            escapeTypes[i] = 1
        }
        escapeTypes['"'.code] = '"'.code.toByte()
        escapeTypes['\\'.code] = '\\'.code.toByte()
        escapeTypes['\t'.code] = 't'.code.toByte()
        escapeTypes['\b'.code] = 'b'.code.toByte()
        escapeTypes['\n'.code] = 'n'.code.toByte()
        escapeTypes['\r'.code] = 'r'.code.toByte()
        escapeTypes['\u000c'.code] = 'f'.code.toByte()
    }

    @JvmStatic
    fun appendEscaped(builder: StringBuilder, key: String) {
        builder.append('"')
        // Start of the pending run of characters that need no escape; runs are copied in bulk
        // rather than one char at a time.
        var lastNonEscapedIndex = 0
        for (index in key.indices) {
            val char = key[index]
            // Letters, digits and other codes below 93 with no entry stay in the pending run, as
            // do all codes of 93 and above.
            if (char.code < escapeTable.size && escapeTable[char.code] != null) {
                builder.append(key, lastNonEscapedIndex, index)
                val escaped = escapeTable[char.code]
                builder.append(escaped)
                lastNonEscapedIndex = index + 1
            }
        }
        // If nothing was escaped the whole key is appended at once, otherwise only the tail after
        // the last escape; e.g. a"b appends a, then \", then b.
        if (lastNonEscapedIndex != 0) {
            builder.append(key, lastNonEscapedIndex, key.length)
        } else {
            builder.append(key)
        }
        builder.append('"')
    }

    private fun hexDigit(number: Int): Char {
        // Only the low four bits count, so callers can pass shifted values unmasked; e.g. 27 keeps
        // 11 and gives 'b'.
        val digit = number and 0xf
        return (if (digit < 10) digit + '0'.code else digit - 10 + 'a'.code).toChar()
    }
}
