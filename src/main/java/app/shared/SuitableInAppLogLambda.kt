/*
 * Builds a log line naming the suitable in-app, reading ref.element when invoked rather than when
 * constructed.
 */
package app.shared

import kotlin.jvm.internal.Ref

internal class SuitableInAppLogLambda(
    campaignManager: InAppCampaignManager,
    val ref: Ref.ObjectRef<*>
) : () -> Any? {

    override fun invoke(): Any? {
        val s = "InApp_8.7.1_ViewBuilder showNudgeInApp() : Suitable InApp ${ref.element}"
        return s
    }
}
