/*
 * Zero-argument functions for the trigger evaluator manager. Kinds 0 and 1 return log text, and
 * any other kind tries to create the evaluator handler by reflection. Reading
 * getTriggerEvaluatorInstance invokes the shared kind-2 instance each time, so every access makes
 * a fresh attempt and a new object. When creation fails, the not-integrated message is logged at
 * level 3 and null is returned.
 */
package moengage.triggers

import com.moengage.core.internal.triggerevaluator.TriggerEvaluatorHandler
import inapp.trigger.MeasurementApiStub
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import logging.Logger as Logger2
import logging.Logger as LogPrinter

class TriggerEvaluatorLoader(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    companion object {
        @JvmField
        val databaseMigrationLog = TriggerEvaluatorLoader(0, 0)

        @JvmField
        val evaluatorNotIntegrated = TriggerEvaluatorLoader(0, 1)

        @JvmField
        val evaluatorInstance = TriggerEvaluatorLoader(0, 2)

        /** The trigger evaluator's handler, or null when the module is not part of the app. */
        val getTriggerEvaluatorInstance: MeasurementApiStub?
            get() = evaluatorInstance.invoke() as MeasurementApiStub?
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> "Core_TriggerEvaluatorManager onDatabaseMigration() : "
            1 -> "Core_TriggerEvaluatorManager loadHandler() : TriggerEvaluator module not integrated"
            else -> {
                try {
                    // Reflective creation needs an accessible no-argument constructor. Any
                    // throwable from it or from the cast is caught.
                    MeasurementApiStub::class.java.newInstance() as TriggerEvaluatorHandler
                } catch (e: Throwable) {
                    val logger = Logger2.instance
                    LogPrinter.print(3, null, null, evaluatorNotIntegrated, 6)
                    null
                }
            }
        }
    }
}
