package app.database

import kotlin.jvm.functions.Function0

/**
 * The log line of a failed database write; [caseIndex] picks the operation.
 */
class InsertFailureMessage(private val owner: Any?, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> "Core_DbAdapter query() : "
        1 -> "Core_DbAdapter update() : "
        2 -> "Core_DbAdapter insert() : "
        else -> "Core_DbAdapter delete() : "
    }
}
