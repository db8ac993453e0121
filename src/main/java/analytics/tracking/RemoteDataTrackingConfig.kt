/*
 * Holds remote tracking settings as one immutable value: flush, sync and retry timings, batch
 * limits, and sets of events, user attributes and identities, with element types left as star
 * projections.
 */
package analytics.tracking

data class RemoteDataTrackingConfig(
    val dataSyncRetryInterval: Long,
    val periodicFlushTime: Long,
    val eventBatchCount: Int,
    val blackListedEvents: Set<*>,
    val flushEvents: HashSet<*>,
    val userAttributeCacheTime: Long,
    val blockUniqueIdRegex: Set<*>,
    val blackListedUserAttributes: Set<*>,
    val isPeriodicFlushEnabled: Boolean,
    val whitelistedEvents: HashSet<*>,
    val backgroundModeDataSyncInterval: Long,
    val maxReportAddBatchRetry: Int,
    val isInstantAppCloseSyncEnabled: Boolean,
    val delayedAppCloseSyncInterval: Long,
    val identities: Set<*>,
)
