package actions

import io.sentry.internal.debugmeta.c_2

/** A "call" action: dials [phoneNumber]. [base] holds the action name and its JSON. */
class CallAction(base: c_2, val phoneNumber: String) : c_2(base.e, base.f) {
    override fun toString(): String = "CallAction(name=$e, phoneNumber=$phoneNumber)"
}
