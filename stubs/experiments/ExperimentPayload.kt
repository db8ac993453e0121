// Stand-in for the in-app messaging SDK's experiment payload (firebase-inappmessaging is not served);
// reached under this name from app/tasks/TaskRunner.kt (kind 12). Members called there only.
package experiments

abstract class ExperimentPayload {
    abstract fun experimentId(): String

    abstract fun variantId(): String

    abstract fun triggerEvent(): String

    abstract fun startTimeMillis(): Long

    abstract fun triggerTimeoutMillis(): Long

    abstract fun timeToLiveMillis(): Long
}
