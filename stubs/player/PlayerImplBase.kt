// Stand-in for ExoPlayer's player base (its current timeline); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package player

open class PlayerImplBase {
    var timeline: Any? = null

    fun currentTimeline(): Any? = timeline
}
