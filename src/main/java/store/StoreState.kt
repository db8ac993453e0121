package store

/** A state of the store, holding one [value]. */
class StoreState(val value: Any?)
