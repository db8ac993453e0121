package io.sentry.android.core

import io.sentry.E0_2
import io.sentry.L_2
import io.sentry.Q_2

/**
 * The constructor's argument order picks the mode: (transaction, scope) gives 0, (scope,
 * transaction) gives 1.
 */
class f_2 private constructor(
    val mode: Int,
    val scope: L_2,
    val transaction: Q_2,
) : E0_2 {
    constructor(
        transaction: Q_2,
        scope: L_2,
    ) : this(0, scope, transaction)

    constructor(
        scope: L_2,
        transaction: Q_2,
    ) : this(1, scope, transaction)

    override fun b(tx: Q_2?) {
        when (mode) {
            // Mode 0 compares by identity, so only this exact transaction instance matches.
            0 -> if (tx === transaction) scope.h()
            else -> if (tx == null) scope.r(transaction)
        }
    }
}
