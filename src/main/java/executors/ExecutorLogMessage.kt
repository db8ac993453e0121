package executors

import app.core2.Holder
import kotlin.jvm.functions.Function0

/**
 * The log lines of a failed hand-over of a task to the executors of [Holder]: 0 execute, 1 submit.
 */
class ExecutorLogMessage(private val holder: Holder, private val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> "Core_TaskManager execute() : "
            else -> "Core_TaskManager submit() : "
        }
    }
}
