package logdata

/** One named value of a log entry's details (an attribute or an event as JSON). */
data class KeyValue(val key: String, val value: Any?)
