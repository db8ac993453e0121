// Stand-in for the certificate-transparency library's logger of the DER reader; reached under this
// name from app/messaging/inapp/InAppActionParser.kt, which hands it to Asn1Decoder. Nothing is logged.
package asn1

object DecoderLogger
