// Stand-in for MoEngage push's notification payload (its campaign id); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.payloads

class CampaignPayload(val id: String)
