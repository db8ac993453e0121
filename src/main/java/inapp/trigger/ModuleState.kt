package inapp.trigger

import campaign.CampaignPathInfo
import models.TriggerPoint
import sdk.SdkEvent
import sdk.SdkInstance

/**
 * The trigger state of one campaign module: the campaigns waiting on each event and each user
 * attribute (by key), the registered paths and pending trigger points (by campaign id), the events
 * seen, whether the module is ready, and the handler told of failures and updates.
 */
internal class ModuleState(val sdkInstance: SdkInstance, val handler: CampaignModuleHandler) {
    val eventCampaigns = LinkedHashMap<String, MutableSet<String>>()
    val attributeCampaigns = LinkedHashMap<String, MutableSet<String>>()
    val campaignPaths = LinkedHashMap<String, CampaignPathInfo>()
    val triggerPoints = LinkedHashMap<String, TriggerPoint>()
    val events = ArrayList<SdkEvent>()
    var isReady = false
}
