// Stand-in for Compose foundation's text-field state (its focus and the keyboard controller it holds);
// reached under this name from core/encryption/DiagnosticLog.kt. Members called there only.
package text

class ConnectionState(
    private var focused: Boolean,
    val controller: Any?,
) {
    fun isFocused(): Boolean = focused
}
