package app.lambdas3

import asn1.Asn1Decoder
import asn1.Asn1Element
import encoding.ByteString2
import tags.Asn1Tag

/**
 * An explicitly tagged element (such as a certificate's [3] extensions): tag() is the outer tag,
 * while [tag] and [bytes] are those of the one element it wraps, ready for Asn1Decoder.decode.
 */
open class ElementSequence(private val outerTag: Asn1Tag, private val content: ByteString2) : Asn1Element() {
    private val inner: Asn1Element by lazy { Asn1Decoder.readAll(content).first() }

    val tag: Asn1Tag get() = inner.tag()

    val bytes: ByteString2 get() = inner.bytes()

    override fun bytes(): ByteString2 = content

    override fun tag(): Asn1Tag = outerTag
}
