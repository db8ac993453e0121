// The default (empty) list of strings that app/registrar/ComponentRegistry.kt reads beside the extractors.
package app.strings

object StringList {
    @JvmField
    val DEFAULT: List<String> = emptyList()
}
