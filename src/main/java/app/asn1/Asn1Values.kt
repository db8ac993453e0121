package app.asn1

import app.bytestring.ByteString2

// The DER values that Asn1Decoder reads, each holding the content bytes of its element; their
// values are worked out from the bytes when first needed (app/lambda2/MultiLambda.kt kinds 2-9).

/** A BOOLEAN: true when any content byte is non-zero. */
class Asn1Reader(@JvmField val bytes: ByteString2)

/** An INTEGER: big-endian two's complement. */
class Asn1IntegerReader(@JvmField val bytes: ByteString2, @JvmField val options: Asn1Options)

/** A string or other value kept as its raw [content] (a ByteString2). */
class Asn1Sequence(@JvmField val content: Any?)

/** An OCTET STRING. */
class Asn1Octets(@JvmField val bytes: ByteString2) {
    companion object {
        /** The octets of [octets], read from its content [bytes]. */
        @JvmStatic
        fun read(octets: Asn1Octets, bytes: ByteString2): ByteArray = bytes.toByteArray(0, bytes.size)
    }
}

/** A SEQUENCE or SET: the elements encoded one after the other in [bytes]. */
class Asn1Wrapper(@JvmField val bytes: ByteString2, @JvmField val options: Asn1Options)

/** A UTCTime or GeneralizedTime: the text of a time in UTC. */
class Asn1TimeValue(@JvmField val bytes: ByteString2)
