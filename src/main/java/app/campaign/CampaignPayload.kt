package app.campaign

/**
 * An in-app campaign as received: its id, its template type ("NON_INTRUSIVE" for nudges) and the
 * time in seconds after which it is dismissed on its own (0 for never).
 */
open class CampaignPayload(
    @JvmField val campaignId: String,
    @JvmField val templateType: String,
    @JvmField val dismissInterval: Long
) {
    /** The template type under the name the widgets read it by. */
    val campaignType: String
        get() = templateType

    override fun toString(): String =
        "CampaignPayload(campaignId='$campaignId', templateType='$templateType', dismissInterval=$dismissInterval)"
}
