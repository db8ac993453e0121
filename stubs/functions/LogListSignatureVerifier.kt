// Stand-in for the certificate-transparency library's log-list signature check (the library is not
// served on Maven Central); reached under this name from app/core2/Holder.kt, which verifies the
// signature itself with publicKey.
package functions

import java.security.PublicKey

class LogListSignatureVerifier(val publicKey: PublicKey)
