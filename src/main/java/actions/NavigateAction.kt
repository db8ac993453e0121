package actions

import android.os.Bundle
import io.sentry.internal.debugmeta.c_2

/**
 * A "navigate" action: opens [navigationUrl] as [navigationType] says (a screen, a deep link or a
 * web page), with [keyValuePairs] as extras. [base] holds the action name and its JSON.
 */
class NavigateAction(base: c_2, val navigationType: String, val navigationUrl: String, val keyValuePairs: Bundle?) : c_2(base.e, base.f) {
    override fun toString(): String =
        "NavigateAction(navigationType=$navigationType, navigationUrl=$navigationUrl, keyValuePairs=$keyValuePairs)"
}
