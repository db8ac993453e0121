// Stand-in for Firebase A/B Testing's experiment info (firebase-abt is not served); reached under this
// name from app/tasks/TaskRunner.kt (kind 12). Members called there only.
package abt

import java.util.Date

class ExperimentInfo(
    val experimentId: String,
    val variantId: String,
    val triggerEventName: String,
    val experimentStartTime: Date,
    val triggerTimeoutInMillis: Long,
    val timeToLiveInMillis: Long,
)
