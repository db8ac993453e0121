package reader

import java.io.Serializable

/**
 * Told the result code of a profile install, with its data (the cause on failure).
 */
interface InstallResultListener {
    fun onResultReceived(code: Int, data: Serializable?)
}
