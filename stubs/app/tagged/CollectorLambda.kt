// Stand-in for MoEngage core's pending device-add request; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.tagged

/** A device-add request kept until it can be sent. */
class CollectorLambda(val isPending: Boolean)
