// Stand-in for a MoEngage in-app campaign (not served on Maven Central) as the merged runnable
// io/sentry/K0_2.kt reads it: its meta, with the campaign id and the context filter of its rules.
package model

class Campaign(val meta: CampaignMeta)

class CampaignMeta(val campaignId: String, val rules: CampaignRules)

class CampaignRules(val contextFilter: ContextFilter)

// contexts: the set of context names the campaign is limited to, or null.
class ContextFilter(val contexts: Any?)
