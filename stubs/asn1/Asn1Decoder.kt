// Stand-in for the certificate-transparency library's DER reader; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda) and app/messaging/inapp/InAppActionParser.kt. Members called
// there only.
package asn1

import encoding.ByteString2
import java.math.BigInteger
import tags.Asn1Tag
import tags.TagClass
import tags.TagForm

object Asn1Decoder {
    /** The element of [tag] with the content [bytes]. */
    fun decode(tag: Asn1Tag, bytes: ByteString2): Asn1Element {
        if (tag.tagClass == TagClass.Universal) {
            when (tag.number.toInt()) {
                1 -> return Asn1Reader(tag, bytes)
                2 -> return Asn1IntegerReader(tag, bytes)
                6 -> return Asn1Octets(tag, bytes)
                23, 24 -> return Asn1TimeValue(tag, bytes)
            }
        }
        return if (tag.form == TagForm.Constructed) Asn1Wrapper(tag, bytes) else Asn1Raw(tag, bytes)
    }

    /** The first element written in [bytes] (app/messaging/inapp/InAppActionParser.parseBytes). */
    fun decode(bytes: ByteString2, logger: DecoderLogger): Asn1Element = readAll(bytes).first()

    /** Every element written one after another in [bytes]. */
    fun readAll(bytes: ByteString2): List<Asn1Element> {
        val result = ArrayList<Asn1Element>()
        var pos = 0
        while (pos < bytes.size) {
            val first = bytes[pos++].toInt() and 0xff
            val tagClass = TagClass.values()[first shr 6]
            val form = if (first and 0x20 != 0) TagForm.Constructed else TagForm.Primitive
            var number = (first and 0x1f).toLong()
            if (number == 0x1fL) {
                number = 0
                do {
                    val b = bytes[pos++].toInt() and 0xff
                    number = (number shl 7) or (b and 0x7f).toLong()
                } while (b and 0x80 != 0)
            }
            var length = bytes[pos++].toInt() and 0xff
            if (length and 0x80 != 0) {
                val count = length and 0x7f
                length = 0
                repeat(count) { length = (length shl 8) or (bytes[pos++].toInt() and 0xff) }
            }
            result.add(decode(Asn1Tag(tagClass, form, BigInteger.valueOf(number)), bytes.range(pos, pos + length)))
            pos += length
        }
        return result
    }
}
