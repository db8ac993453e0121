/*
 * Reports whether the token map stored under the given key holds a USER token, and which token for
 * that key counts as the newest.
 */
package app.condition

import consistency.Condition
import consistency.TokenKey
import tokens.TokenType

class FetchReadyCondition(private val key : String) : Condition {

    override fun isMet(indexedTokens: Map<String, Map<TokenKey, String>>): Boolean {
        return indexedTokens[key]?.get(TokenType.USER) != null
    }

    override fun getNewestToken(indexedTokens: Map<String, Map<TokenKey, String>>): String? {
        val map = indexedTokens[key] ?: return null
        // listOfNotNull drops missing entries, so SUBSCRIPTION is returned only when USER is
        // absent, and null when both are absent.
        return listOfNotNull(map[TokenType.USER], map[TokenType.SUBSCRIPTION]).firstOrNull()
    }

    override val id: String
        get() = ID

    companion object {
        const val ID = "IamFetchReadyCondition"
    }
}
