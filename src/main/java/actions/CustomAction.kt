package actions

import io.sentry.internal.debugmeta.c_2

/** A "custom" action: hands [value] to the app. [base] holds the action name and its JSON. */
class CustomAction(base: c_2, val value: String) : c_2(base.e, base.f) {
    override fun toString(): String = "CustomAction(name=$e, value=$value)"
}
