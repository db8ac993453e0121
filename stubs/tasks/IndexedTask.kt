// Stand-in for the scope lambdas of Sentry's gesture and navigation listeners (kind 15:
// SentryGestureListener, 16: SentryNavigationListener), reached under this name from
// app/callbacks4/CallbackDispatcher.kt: they clear the scope's transaction when it is the one the
// listener started. That transaction is private to the served gesture listener and not kept by the
// navigation listener's stand-in, so the stand-in leaves the scope as it is.
package tasks

import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope

class IndexedTask(val kind: Int, val listener: Any, val scope: IScope) : Scope.IWithTransaction {
    override fun accept(transaction: ITransaction?) {}
}
