/*
 * Groups a campaign's events with its id and attributes.
 */
package app.nortavan

import org.json.JSONObject

internal data class NortaVanBatch(
    val campaignId: String,
    val campaignAttributes: JSONObject,
    val events: ArrayList<NortaVanEvent>
)
