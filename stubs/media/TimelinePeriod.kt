// Stand-in for ExoPlayer's Timeline.Period; reached from app/checkout/purchase/MultiTaskRunnable.kt.
// No member is called there.
package media

class TimelinePeriod
