package actions

import io.sentry.internal.debugmeta.c_2

/**
 * A "track" action: tracks an event or sets a user attribute ([trackType] "event" or
 * "userAttribute") [value], with the attribute's value taken from [valueOf] when
 * given. [base] holds the action name and its JSON.
 */
class TrackAction(base: c_2, val trackType: String, val valueOf: String?, val value: String) : c_2(base.e, base.f) {
    override fun toString(): String = "TrackAction(trackType=$trackType, valueOf=$valueOf, value=$value)"
}
