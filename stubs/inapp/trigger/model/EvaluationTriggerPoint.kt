// Stand-in for the trigger-evaluator module's trigger point (the MoEngage SDK is not served on Maven Central), reached under this name
// from app/task/TaskRunnable.kt: why an event is evaluated.
package inapp.trigger.model

enum class EvaluationTriggerPoint { EVENT, TIMER }
