// Stand-in for the certificate-transparency library's x509 Validity; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package asn1

/** The validity of a certificate: a sequence of notBefore and notAfter. */
class Asn1Sequence(val sequence: Asn1Element)
