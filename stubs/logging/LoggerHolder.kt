// Stand-in for the holder of a library's shared logger, read by the merged class
// logging2/ProfileInstallerCallback.kt before it logs.
package logging

object LoggerHolder {
    val logger = Logger()
}
