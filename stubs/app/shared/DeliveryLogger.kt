// Stand-in for the MoEngage in-app SDK's delivery logger (not served on Maven Central): the stats of
// campaign evaluation and impressions that the SDK reports to its server. Nothing is recorded or
// sent; stats logging is off.
package app.shared

import android.content.Context
import app.meta.CampaignHolder
import app.session.EvaluationFailureReason

class DeliveryLogger {
    fun isStatsLoggingEnabled(): Boolean = false

    fun logContextStat(campaignContext: Any, reason: String, timestamp: Long) {}

    fun logCampaignStat(campaign: CampaignHolder, reason: String, timestamp: Long) {}

    fun logEvaluationResult(campaign: CampaignHolder, reason: EvaluationFailureReason) {}

    fun logImpressionFailure(payload: app.campaign.CampaignPayload, reason: String) {}

    fun logFailure(campaignIds: Any?, reason: EvaluationFailureReason) {}

    fun flush(context: Context) {}
}
