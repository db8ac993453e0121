// The empty string array that app/registrar/ComponentRegistry.kt gives the transport-stream extractor's delegate.
package app.strings

object StringArrayUtils {
    @JvmField
    val EMPTY: Array<String> = arrayOf()
}
