/*
 * Lets a scope react to its current transaction in one of two modes, chosen by which public
 * constructor is called.
 */
package io.sentry.android.core

import io.sentry.Scope
import io.sentry.IScope
import io.sentry.ITransaction

class f_2 private constructor(
    val mode: Int,
    val scope: IScope,
    val transaction: ITransaction,
) : Scope.IWithTransaction {
    /**
     * Transaction-first argument order selects mode 0; scope-first order selects mode 1.
     */
    constructor(
        transaction: ITransaction,
        scope: IScope,
    ) : this(0, scope, transaction)

    constructor(
        scope: IScope,
        transaction: ITransaction,
    ) : this(1, scope, transaction)

    override fun accept(tx: ITransaction?) {
        when (mode) {
            // Identity check: an equal but distinct transaction is left in place, while mode 1
            // only fills a scope that has none.
            0 -> if (tx === transaction) scope.clearTransaction()
            else -> if (tx == null) scope.setTransaction(transaction)
        }
    }
}
