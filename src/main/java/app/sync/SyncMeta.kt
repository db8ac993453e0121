package app.sync

import core.reports.TriggerPoint

/**
 * Encapsulates the data required for tracking synchronization-related information.
 *
 * Each instance of this model represents a synchronization event, capturing details such as the
 * sync interval, trigger point, and sync type.
 *
 * @param syncInterval The sync interval.
 * @param extras Key-value pairs for storing additional, contextual information specific to
 * particular syncs or triggers.
 */
data class SyncMeta(
    val syncInterval: Long,
    val syncType: String,
    val triggerPoint: TriggerPoint,
    val extras: Map<String, Any> = emptyMap(),
)
