package app.frame

/** The grouping key of an item: its index and its value together. */
data class KeyedItem(val index: Any?, val value: Any?)
