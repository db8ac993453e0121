/*
 * Syncs stored trigger paths with a fresh campaign list, then prunes paths for campaigns no longer
 * listed. Mode 0 takes CampaignData entries and parses each unknown campaign's trigger conditions
 * into a new path, which it saves in both the evaluator's repository and the cached controller.
 * For a known campaign it only refreshes the update time. It then submits a copy of itself in mode
 * 1 with the collected ids, marks the module ready and runs evaluation. Any other mode reads the
 * list as ids and deletes every stored path not in it.
 */
package inapp.trigger

import core.task.JobInfo
import trigger.model.CampaignData
import campaign.CampaignModule
import campaign.CampaignPathInfo as CampaignPath

/**
 * Handles campaign evaluation in background
 */
internal class CampaignEvaluationTask(
    private val evaluator: CampaignTriggerEvaluator,
    private val inputList: ArrayList<*>,
    private val mode: Int
) : Runnable {
    /**
     * Mode selects the job: 0 expects CampaignData entries, and any other value expects campaign
     * id strings. Each branch catches every Throwable and only logs it.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val sdkInstance = evaluator.sdkInstance
                try {
                    val pathMap =
                        InAppSdkCache.getController(evaluator.context, sdkInstance)
                    val campaignIds = arrayListOf<String>()
                    for (entry in inputList) {
                        // A non-CampaignData entry throws here, and the catch below ends the whole
                        // branch, so later campaigns, the prune job, setReady and
                        // evaluateCampaigns are skipped.
                        val campaignData = entry as CampaignData
                        val campaignId = campaignData.campaignId
                        val triggerConditions = campaignData.triggerConditions
                        val lastUpdateTime = campaignData.lastUpdatedTime
                        sdkInstance.logger.log {
                            "${evaluator.logTag} evaluateCampaigns() : \ncampaignId: $campaignId\nTrigger $triggerConditions\nlastUpdatedTime: $lastUpdateTime"
                        }
                        // Every listed id is collected, whether new, unchanged or updated, so the
                        // prune job keeps all of them.
                        campaignIds.add(campaignId)
                        var existingCampaignPath =
                            evaluator.repository.getCampaignPath(
                                evaluator.module,
                                campaignId
                            )
                        // There are three cases: no stored path, a path with the same
                        // lastUpdatedTime that is left untouched, or a path with a different time
                        // where only the time is refreshed and the parsed nodes are not rebuilt.
                        if (existingCampaignPath == null) {
                            sdkInstance.logger.log { "${evaluator.logTag} evaluateCampaigns() : will store a new campaign path." }
                            val primaryNodeList = TriggerPathParser(
                                sdkInstance
                            ).parse(triggerConditions)
                            sdkInstance.logger.log { "${evaluator.logTag} evaluateCampaigns() : parsed path: $primaryNodeList" }
                            // When trigger_wait_time is present, its wait_period is multiplied by
                            // 1000, so 30 is stored as 30000. Without it -1 is stored, and the two
                            // other numeric fields also start at -1.
                            existingCampaignPath =
                                CampaignPath(
                                    evaluator.module,
                                    campaignId,
                                    lastUpdateTime,
                                    primaryNodeList,
                                    -1L,
                                    if (triggerConditions.has("trigger_wait_time")) triggerConditions.getJSONObject(
                                        "trigger_wait_time"
                                    ).getLong("wait_period") * 1000 else -1,
                                    -1,
                                    null
                                )
                            // The path is written to both stores so the evaluator's repository and
                            // the cached controller hold the same path.
                            evaluator.repository.addCampaignPath(existingCampaignPath)
                            pathMap.savePath(existingCampaignPath)
                            sdkInstance.logger.log { "${evaluator.logTag} evaluateCampaigns() : campaign save request completed." }
                        } else if (existingCampaignPath.lastUpdatedTime == lastUpdateTime) {
                            sdkInstance.logger.log { "${evaluator.logTag} evaluateCampaigns() : $campaignId already exists." }
                        } else {
                            sdkInstance.logger.log { "${evaluator.logTag} evaluateCampaigns() : $campaignId already exists but updated." }
                            existingCampaignPath.lastUpdatedTime = lastUpdateTime
                            // Both the path object taken from the repository and the controller's
                            // copy get the new time, keyed by campaign id.
                            pathMap.updatePathTime(
                                lastUpdateTime,
                                existingCampaignPath.campaignId
                            )
                        }
                    }
                    sdkInstance.logger.log { "${evaluator.logTag} evaluateCampaigns() : setting ready status" }
                    sdkInstance.logger.log { "${evaluator.logTag} evaluateCampaigns() : active campaign ids: $campaignIds" }
                    val executor = sdkInstance.taskHandler
                    // Pruning runs as a separate task-handler job in mode 1 with the ids gathered
                    // above, and it is submitted before the module is marked ready.
                    executor.submit(
                        JobInfo(
                            "TAG_TRG_EVL_DELETE_EXPIRED_CAMPAIGN_PATH",
                            false,
                            CampaignEvaluationTask(
                                evaluator,
                                campaignIds,
                                1
                            )
                        )
                    )
                    evaluator.repository.setReady(CampaignModule.IN_APP)
                    evaluator.evaluateCampaigns()
                } catch (exception: Throwable) {
                    sdkInstance.logger.log(1, exception) { "${evaluator.logTag} evaluateCampaigns() : " }
                }
            }

            else -> {
                val sdkInstance = evaluator.sdkInstance
                try {
                    //delete expired campaign
                    val pathMap = evaluator.repository.getCampaignPaths(
                        evaluator.module
                    )
                    val expiredCampaignList = arrayListOf<CampaignPath>()
                    // Paths whose key is absent from the id list count as expired, so an empty
                    // list marks every stored path for deletion.
                    pathMap.forEach { (key, value) ->
                        if (!inputList.contains(key)) {
                            expiredCampaignList.add(value)
                        }
                    }
                    sdkInstance.logger.log { "${evaluator.logTag} deleteExpiredCampaigns() : campaigns to be deleted: $expiredCampaignList" }
                    // Deletion happens only after the scan, so the path map is not changed while
                    // it is being iterated.
                    expiredCampaignList.forEach {
                        evaluator.deleteCampaign(it)
                    }
                } catch (exception: Throwable) {
                    sdkInstance.logger.log(1, exception) { "${evaluator.logTag} deleteExpiredCampaigns() : " }
                }
            }
        }
    }
}
