/*
 * Carries one campaign request over a base request: the campaign id, optional context id, id set,
 * trigger payload and metadata, plus the device type.
 */
package app.campaign

import app.binding.LoadCustomFieldsCoroutine
import campaignmeta.CampaignMetadata
import model.DeviceType
import app.campaign.TriggerMeta as DigitalCodeView

class CampaignRequest(
    baseRequest: LoadCustomFieldsCoroutine,
    val campaignId: String,
    val contextId: String?,
    val ids: Set<String>?,
    val payload: DigitalCodeView?,
    val metadata: CampaignMetadata?,
    val deviceType: DeviceType,
) : LoadCustomFieldsCoroutine(baseRequest, false)
