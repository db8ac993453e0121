package app.campaign

/**
 * A campaign ready to be shown, one entry of a [CampaignBatch]. Nothing reads its fields.
 */
class ReadyCampaign
