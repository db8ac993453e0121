// Stand-in for Sentry Android's ActivityFramesTracker as the merged runnable io/sentry/K0_2.kt (case 2)
// reads it: the frame metrics aggregator it owns (an androidx FrameMetricsAggregator, or null).
package framemetrics

class FramesTracker(val aggregator: Any?)
