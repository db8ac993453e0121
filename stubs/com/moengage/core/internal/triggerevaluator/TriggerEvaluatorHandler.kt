// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the interface of the optional trigger-evaluator module.
package com.moengage.core.internal.triggerevaluator

interface TriggerEvaluatorHandler
