// Stand-in for the certificate-transparency library's log-list entry (the library is not served on Maven
// Central); reached under this name from app/core2/Holder.kt's toLogListResult. Members used there only.
package loglist

import java.security.PublicKey
import java.time.Instant

class LogServer(
    val key: PublicKey,
    val validUntil: Instant?,
    val operator: String,
    val previousOperators: List<PreviousOperatorEntry>,
)
