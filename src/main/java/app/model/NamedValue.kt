package app.model

/** A value under a [name], such as one entry of a result handed back by name. */
data class NamedValue(val name: String, val value: Any?)
