// Stand-in for the holder of ExoPlayer's analytics collector that a queue update reaches; reached
// from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package player

import analytics.AnalyticsCollector

class AnalyticsHandle(val analyticsCollector: AnalyticsCollector)
