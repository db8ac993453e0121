/*
 * Runs one of two background jobs for a campaign trigger evaluator. Mode 0 loads the module's
 * stored paths and resets those the trigger evaluator reports as expired. It then registers all
 * paths with the repository, marks the module ready, reports the expired ids as failures and
 * evaluates campaigns. Any other mode deletes the file tied to each stored campaign id, then
 * clears the module's data in both the controller and the repository.
 */
package inapp.trigger

import core.files.FileHelper
import core.utils.ColorUtils
import trigger.evaluation.TriggerEvaluator
import campaign.CampaignFailureReason as EvaluationFailureReason

internal class PathEvaluationTask(
    private val evaluator: CampaignTriggerEvaluator,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val sdkInstance = evaluator.sdkInstance
                val module = evaluator.module
                try {
                    sdkInstance.logger.log { "${evaluator.logTag} onSdkInitialised() : $module" }
                    val storageController =
                        InAppSdkCache.getController(evaluator.context, sdkInstance)
                    val pathList = storageController.getPaths(module)
                    val triggerEvaluator = TriggerEvaluator(sdkInstance, 6)
                    val pendingPathList = LinkedHashSet<String>()
                    pathList.forEach { currentPath ->
                        sdkInstance.logger.log { "${evaluator.logTag} onSdkInitialised() : campaignId: ${currentPath.campaignId}" }
                        // A true result means the path expired, so its id is recorded and the path
                        // is reset before being added below.
                        if (triggerEvaluator.evaluatePath(currentPath)) {
                            sdkInstance.logger.log { "${evaluator.logTag} onSdkInitialised() : path expired" }
                            pendingPathList.add(currentPath.campaignId)
                            evaluator.resetCampaignPath(currentPath)
                        }
                        // Every path is added, whether it expired or not.
                        evaluator.repository.addCampaignPath(currentPath)
                    }
                    // Readiness is set before failures are reported and campaigns are evaluated.
                    evaluator.repository.setReady(module)
                    // Failures are reported once, as a set, and only when at least one path
                    // expired. The LinkedHashSet drops duplicate ids and keeps them in the order
                    // found.
                    if (pendingPathList.isNotEmpty()) {
                        evaluator.repository.reportFailure(
                            module,
                            EvaluationFailureReason.SECONDARY_PATH_TIME_EXPIRED,
                            pendingPathList
                        )
                    }
                    evaluator.evaluateCampaigns()
                    sdkInstance.logger.log { "${evaluator.logTag} onSdkInitialised() : initialisation setup for $module completed" }
                } catch (e: Throwable) {
                    // A throw anywhere ends setup, and every step after the failing one, which may
                    // include setReady and evaluateCampaigns, does not run.
                    sdkInstance.logger.log(1, e) { "${evaluator.logTag} onSdkInitialised() : will disable evaluator" }
                    return
                }
            }

            else -> {
                val sdkInstance = evaluator.sdkInstance
                val context = evaluator.context
                val module = evaluator.module
                try {
                    sdkInstance.logger.log { "${evaluator.logTag} onAppClear : will clear campaign data" }
                    val storageController =
                        InAppSdkCache.getController(context, sdkInstance)
                    val pathMap = storageController.getCampaignIds(module)
                    pathMap.forEach {
                        val storageKey =
                            ColorUtils.getStorageKey(sdkInstance, it)
                        // Files are removed before the module's stored data is cleared, while the
                        // id list is still available.
                        FileHelper.deleteFile(context, storageKey)
                    }
                    storageController.clear(module)
                    evaluator.repository.resetModule(module)
                    sdkInstance.logger.log { "${evaluator.logTag} onAppClear : clear completed" }
                } catch (exception: Throwable) {
                    sdkInstance.logger.log(1, exception) { "${evaluator.logTag} onAppClear : " }
                }
            }
        }
    }
}
