package app.lambdas3

import encoding.ByteString2
import tags.Asn1Tag

/** A certificate's [0] version: it wraps an INTEGER that counts from 0 (2 is version 3). */
class CertificateVersion(outerTag: Asn1Tag, content: ByteString2) : ElementSequence(outerTag, content)
