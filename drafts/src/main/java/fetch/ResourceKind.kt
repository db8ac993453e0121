package fetch

/**
 * Opens the raw resources that a resource ContentSource reads.
 */
class ResourceKind private constructor() {
    companion object {
        @JvmField
        val instance = ResourceKind()
    }
}
