// Stand-in for the MoEngage in-app SDK's campaign context (not served on Maven Central), reached under
// this name from app/campaign/CampaignRequest.kt, which carries it as it came with the campaign.
package campaignmeta

class CampaignMetadata
