/*
 * Holds an error code, its message, and whether a parsing exception occurred.
 */
package app.campaign

data class CampaignError(
    val code: Int,
    val message: String,
    val hasParsingException: Boolean,
)
