package app.lambdas3

import asn1.Asn1Wrapper

/** The signed part of a certificate (tbsCertificate). */
class CertificateBody(val sequence: Asn1Wrapper)
