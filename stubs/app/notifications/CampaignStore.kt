// Stand-in for MoEngage push's campaign-id store (named in a log line only); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.notifications

class CampaignStore
