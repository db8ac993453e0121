package actions

import io.sentry.internal.debugmeta.c_2

/** A "snooze" action: hides the message for [hours] hours. [base] holds the action name and its JSON. */
class SnoozeAction(base: c_2, val hours: Int) : c_2(base.e, base.f) {
    override fun toString(): String = "SnoozeAction(name=$e, hours=$hours)"
}
