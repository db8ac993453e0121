// Stand-ins for a library's component lookup and the option/payload types named by the no-op control
// that the merged class logging2/ProfileInstallerCallback.kt implements; reached under these names
// from that class. Members used there only.
package core

interface ServiceLocator {
    fun <T> get(type: Class<T>): T?
}

interface StateListener {
    fun onResultCode(resultCode: Int, data: java.io.Serializable?)
}

interface Payload

interface MapOptionViewHolder
