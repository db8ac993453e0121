// Stand-in for the trigger-evaluator module's campaign path (the MoEngage SDK is not served on Maven Central), reached under this name
// from app/task/TaskRunnable.kt: which path of a triggered campaign ended.
package inapp.trigger.model

enum class Campaign { PRIMARY_PATH, SECONDARY_PATH }
