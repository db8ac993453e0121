package consistency

/**
 * A condition on the tokens known so far, indexed by id and then by key: whether it is met, and
 * the newest token it accepts (app.condition.FetchReadyCondition).
 */
interface Condition {
    val id: String

    fun isMet(indexedTokens: Map<String, Map<TokenKey, String>>): Boolean

    fun getNewestToken(indexedTokens: Map<String, Map<TokenKey, String>>): String?
}
