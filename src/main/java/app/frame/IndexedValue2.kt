package app.frame

/** A [value] (null when there is none) at its [index]. */
class IndexedValue2<T>(@JvmField val index: Int, @JvmField val value: T)
