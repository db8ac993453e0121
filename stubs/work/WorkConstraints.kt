// WorkManager's Constraints as the MoEngage SDK makes them (reached under this name from
// app/sync2/SyncController.kt): the content URI triggers come as a plain set.
package work

import androidx.work.Constraints
import androidx.work.NetworkType

@Suppress("UNCHECKED_CAST", "FunctionName")
fun WorkConstraints(
    requiredNetworkType: NetworkType,
    requiresCharging: Boolean,
    requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean,
    requiresStorageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<Any?>,
): Constraints = Constraints(
    requiredNetworkType,
    requiresCharging,
    requiresDeviceIdle,
    requiresBatteryNotLow,
    requiresStorageNotLow,
    contentTriggerUpdateDelayMillis,
    contentTriggerMaxDelayMillis,
    contentUriTriggers as Set<Constraints.ContentUriTrigger>
)
