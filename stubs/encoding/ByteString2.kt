// Stand-in for the certificate-transparency library's byte buffer view; reached under this name from app/lambdas3 (SwitchLambda, CertSerialNumber, SequenceLambda, ValidityTimeLambda). Members called
// there only.
package encoding

/** A read-only run of bytes. */
class ByteString2(private val data: ByteArray) {
    val size: Int get() = data.size

    operator fun get(index: Int): Byte = data[index]

    fun toByteArray(): ByteArray = data.copyOf()

    fun range(from: Int, to: Int): ByteString2 = ByteString2(data.copyOfRange(from, to))
}
