// Stand-in for a MoEngage in-app campaign payload (not served on Maven Central), reached under this
// name from the merged runnable io/sentry/K0_2.kt (case 13).
package payload

open class CampaignPayload(val campaignId: String)
