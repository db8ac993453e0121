package scoping

/**
 * The state of a scope run for [owner]; [active] tells whether it is running.
 */
class ScopedState(@JvmField val owner: Any?, @JvmField var active: Boolean)
