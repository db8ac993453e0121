// Stand-in for ExoPlayerImpl (the player and its analytics collector); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package player

import analytics.AnalyticsCollector

class PlayerCore : PlayerImplBase() {
    val analyticsCollector = AnalyticsCollector(this)
}
