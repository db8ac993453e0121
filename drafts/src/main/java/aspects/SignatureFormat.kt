package aspects

/**
 * How join point signatures are written out.
 */
class SignatureFormat private constructor(@JvmField val shortTypeNames: Boolean) {
    companion object {
        @JvmField
        val defaultFormat = SignatureFormat(true)
    }
}
