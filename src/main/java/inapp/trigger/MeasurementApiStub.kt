package inapp.trigger

import com.moengage.core.internal.triggerevaluator.TriggerEvaluatorHandler

/**
 * The trigger-evaluator module's handler, as the core loads it: by class, with the no-argument
 * constructor, when the module is part of the app (TriggerEvaluatorLoader). The handler interface
 * asks for no members yet.
 */
class MeasurementApiStub : TriggerEvaluatorHandler
