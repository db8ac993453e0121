// Stand-in for the certificate-transparency library's ASN.1 tag form; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package tags

enum class TagForm { Primitive, Constructed }
