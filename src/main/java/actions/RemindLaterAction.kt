package actions

import io.sentry.internal.debugmeta.c_2

/**
 * A "remindLater" action: shows the message again after [remindAfterHours] hours, or tomorrow at
 * [remindTomorrowAt] o'clock (-1 when not given). [base] holds the action name and its JSON.
 */
class RemindLaterAction(val remindAfterHours: Int, val remindTomorrowAt: Int, base: c_2) : c_2(base.e, base.f) {
    override fun toString(): String =
        "RemindLaterAction(remindAfterHours=$remindAfterHours, remindTomorrowAt=$remindTomorrowAt)"
}
