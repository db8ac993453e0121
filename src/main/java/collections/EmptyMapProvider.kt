package collections

/** The entries that an attribute store starts with: none. */
object EmptyMapProvider {
    fun provideMap(): Map<String, Any> = emptyMap()
}
