// Stand-in for Compose ui's software-keyboard controller (showing the keyboard); reached under this
// name from core/encryption/DiagnosticLog.kt. Members called there only.
package input

fun interface ListenerImpl {
    fun trigger()
}
