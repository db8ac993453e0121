package events

import org.json.JSONObject

/**
 * The event that met a campaign path's primary condition: its name and its attributes.
 */
data class PrimaryEvent(
    val name: String,
    val attributes: JSONObject,
)
