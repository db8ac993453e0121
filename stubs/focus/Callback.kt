// Stand-in for Compose ui's focus request callback; reached under this name from
// core/encryption/DiagnosticLog.kt. Members called there only.
package focus

fun interface Callback {
    fun call()
}
