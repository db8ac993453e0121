// The empty list that app/registrar/ComponentRegistry.kt hands to the transport-stream extractor.
package app.defaults

object CollectionDefaults {
    @JvmField
    val EMPTY: List<Any> = emptyList()
}
