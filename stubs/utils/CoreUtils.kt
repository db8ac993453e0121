// Stand-in for a MoEngage core internal (not served on Maven Central) that core/reports/ReportsManager.kt
// reaches under this name; no data leaves the device. Members called there only.
package utils

import java.security.MessageDigest

object CoreUtils {
    /** The SHA-256 of [text], as lower-case hex. */
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
