package diagnostics

import core.encryption.CampaignDao

/**
 * Log text of CampaignDao's failed reads, chosen by kind: 0 a template row, 1 a JSON object into a
 * bundle, any other kind a stored campaign payload.
 */
class LogMessageLambda(
    val owner: CampaignDao,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> "Core_CampaignDao toTemplateEntity() : could not read the template campaign"
            1 -> "Core_CampaignDao toBundle() : could not convert the JSON object"
            else -> "Core_CampaignDao toCampaignPayload() : could not read the campaign payload"
        }
    }
}
