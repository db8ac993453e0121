package app.nortavan

import org.json.JSONObject

/**
 * Holds metadata for a Test In-App campaign.
 */
data class NortaVanMeta(
    val campaignId: String,
    val campaignAttributes: JSONObject,
    val sessionStartTime: Long,
    val nortaVanVersion: String
)
