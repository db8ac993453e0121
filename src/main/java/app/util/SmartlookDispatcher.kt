/*
 * One object serves three interfaces, and its behaviour is picked by an integer mode stored with a
 * string. a() passes the string to one of several static Smartlook calls chosen by mode. run()
 * either reports the string to Sentry or sets it as the scope's screen, and test() matches it
 * against its argument. The same mode value selects different things in a() and in run().
 */
package app.util

import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.SmartlookBridgeBase
import io.sentry.ScopeCallback
import io.sentry.IScope
import io.sentry.SentryLevel
import Oh.d_2
import v8.c_2
import io.sentry.Sentry

class SmartlookDispatcher : lf_2.b_2, ScopeCallback, d_2 {

    val figure: String
    val mode: Int

    constructor(figure: String, mode: Int) {
        this.figure = figure
        this.mode = mode
    }

    override fun a(): String {
        // Modes 1 to 9 each pick their own call; 0, 10 and any other value fall through to the
        // last one.
        val figure = when (mode) {
            1 -> SmartlookBase.k0(figure)
            2 -> SmartlookBase.q0(figure)
            3 -> SmartlookBase.m0(figure)
            4 -> SmartlookBase.p0(figure)
            5 -> SmartlookBase.L(figure)
            6 -> SmartlookBase.g0(figure)
            7 -> SmartlookBase.T(figure)
            8 -> SmartlookBridgeBase.J0(figure)
            9 -> SmartlookBridgeBase.G0(figure)
            else -> SmartlookBridgeBase.L0(figure)
        }
        return figure
    }

    override fun run(scope: IScope) {
        // Mode 0 reports an INFO message containing the string; every other mode only sets the
        // scope's screen to it.
        when (mode) {
            0 -> {
                scope.setLevel(SentryLevel.INFO)
                Sentry.captureMessage("exception to productOrder model : $figure")
            }
            else -> {
                scope.setScreen(figure)
            }
        }
    }

    override fun test(t: Any): Boolean {
        // The cast throws ClassCastException when t is not a c_2.
        t as c_2
        // The string ON_FOREGROUND returns true here only when s() is also true; otherwise it goes
        // through the same loop as any other string.
        return if (figure == "ON_FOREGROUND" && t.s()) {
            true
        } else {
            t.v().forEach { notificationMessage ->
                if (notificationMessage.q().toString() == figure || notificationMessage.p().q() == figure) {
                    l7.b_2.q()
                    return@test true
                }
            }
            return@test false
        }
    }

}
