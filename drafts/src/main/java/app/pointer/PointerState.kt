package app.pointer

/**
 * What was last seen of a pointer that is down.
 */
class PointerState(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)
