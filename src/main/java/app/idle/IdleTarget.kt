package app.idle

/** What an [IdleTimer] marks as [timedOut] after five idle minutes. */
open class IdleTarget {
    @JvmField var timedOut = false
}
