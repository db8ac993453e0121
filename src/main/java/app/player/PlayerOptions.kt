/*
 * Holds player options as a JSONObject whose toString gives the JSON text; DEFAULT is one shared
 * instance built through JsonBuilder.
 */
package app.player

import app.json.JsonBuilder
import org.json.JSONObject

class PlayerOptions(private val playerOptions: JSONObject) {


    companion object{
        @JvmStatic
        val DEFAULT = PlayerOptions(JsonBuilder(26).apply {
            put(1, "controls")
        }.json as JSONObject)

    }

    override fun toString(): String {
        return playerOptions.toString()
    }
}
