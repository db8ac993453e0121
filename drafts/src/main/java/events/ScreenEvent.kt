package events

/**
 * An event of the screen, of type [type].
 */
class ScreenEvent(@JvmField val type: Int)
