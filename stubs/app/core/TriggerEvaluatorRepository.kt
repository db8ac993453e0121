// Stand-in for the marketing SDK's trigger-evaluator repository (not served on Maven Central): the
// owner of the log lines that TriggerLogLambda builds; no member of it is called.
package app.core

class TriggerEvaluatorRepository
