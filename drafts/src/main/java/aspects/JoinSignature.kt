package aspects

/**
 * The signature of a join point, written out by [describe].
 */
interface JoinSignature {
    fun describe(): String
}
