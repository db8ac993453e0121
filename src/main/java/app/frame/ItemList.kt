package app.frame

/** A list of [items] (IndexedValue2) to be grouped by index and value. */
class ItemList(@JvmField val items: List<Any?>)
