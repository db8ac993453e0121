// Stand-in for the certificate-transparency library's log list, format v3 (the library is not served on
// Maven Central); reached under this name from app/core2/Holder.kt's toLogListResult. Only the fields
// read there: the list's timestamp and its operators with their logs. serializer() reads the JSON text
// of the list (JsonLogListParser hands it the whole document).
package com.appmattus.certificatetransparency.internal.loglist.model.v3

import java.time.Instant
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import org.json.JSONArray
import org.json.JSONObject

class LogListV3(val logListTimestamp: Instant, val operators: List<Operator>) {

    class Operator(val name: String, val logs: List<Log>)

    class Log(val key: String, val state: State?, val listOfPreviousOperators: List<PreviousOperator>?)

    class PreviousOperator(val name: String, val endDate: Instant)

    companion object {
        fun serializer(): DeserializationStrategy<LogListV3> = object : DeserializationStrategy<LogListV3> {
            override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LogListV3", PrimitiveKind.STRING)

            override fun deserialize(decoder: Decoder): LogListV3 = parse(JSONObject(decoder.decodeString()))
        }

        private fun parse(json: JSONObject): LogListV3 {
            val operators = json.getJSONArray("operators").objects().map { operator ->
                Operator(operator.getString("name"), operator.optJSONArray("logs").objects().map(::parseLog))
            }
            return LogListV3(Instant.parse(json.getString("log_list_timestamp")), operators)
        }

        private fun parseLog(log: JSONObject): Log {
            val previous = log.optJSONArray("previous_operators")?.objects()?.map {
                PreviousOperator(it.getString("name"), Instant.parse(it.getString("end_time")))
            }
            return Log(log.getString("key"), log.optJSONObject("state")?.let(::parseState), previous)
        }

        // The state object has one key, the state's name, holding its timestamp.
        private fun parseState(state: JSONObject): State? {
            val name = state.keys().asSequence().firstOrNull() ?: return null
            val timestamp = Instant.parse(state.getJSONObject(name).getString("timestamp"))
            return when (name) {
                "pending" -> State.Pending(timestamp)
                "qualified" -> State.Qualified(timestamp)
                "usable" -> State.Usable(timestamp)
                "readonly" -> State.ReadOnly(timestamp)
                "retired" -> State.Retired(timestamp)
                "rejected" -> State.Rejected(timestamp)
                else -> null
            }
        }

        private fun JSONArray?.objects(): List<JSONObject> =
            if (this == null) emptyList() else List(length()) { getJSONObject(it) }
    }
}
