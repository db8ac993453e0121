/*
 * Records one named event with attributes, state and timestamp.
 */
package app.nortavan

import org.json.JSONObject

internal data class NortaVanEvent(
    val name: String,
    val attributes: JSONObject,
    val currentState: CurrentState,
    val timestamp: String
)
