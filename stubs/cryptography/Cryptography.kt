// Stand-ins for the MoEngage SDK core's cryptography request and response (the MoEngage SDK is not
// served on Maven Central), as its security module (SecurityHandlerImpl) reads and builds them.
package cryptography

enum class CryptographyType { AES_GCM, RSA }

enum class CryptographyOperation { ENCRYPT, DECRYPT }

enum class CryptographyStatus { SUCCESS, FAILURE }

// The key bytes, the text to encrypt (or the Base64 text to decrypt), which cipher and which way.
class CryptographyRequest(
    val type: CryptographyType,
    val operation: CryptographyOperation,
    val key: ByteArray,
    val text: String,
)

class CryptographyResponse(val status: CryptographyStatus, val result: String?)
