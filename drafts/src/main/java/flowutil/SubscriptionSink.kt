package flowutil

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The flow that paging hints are sent down to the fetcher; only the latest hint is kept.
 */
typealias SubscriptionSink = MutableSharedFlow<Any?>
