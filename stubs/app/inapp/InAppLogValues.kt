// Stand-ins for MoEngage in-app values (not served on Maven Central) that the merged lambda
// app/lambda2/MultiLambda.kt (kinds 21-23) puts in its log texts. Members read there only.
package app.inapp

/** The corner radius an in-app image is drawn with. */
data class BorderRadius(val radius: Double)

/** The in-app delays: the global delay, the last show time and the current time, in seconds. */
class DelayState(val globalDelay: Long, val lastShow: Long, val currentTime: Long)

/** The payload of a self-handled in-app campaign. */
data class SelfHandledPayload(val campaignId: String, val payload: String)
