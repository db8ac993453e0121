/*
 * Keeps one trigger repository, one state manager and one trigger evaluator per SDK instance,
 * keyed by instanceId in three process-wide maps. Each getter reads its map first; on a miss it
 * locks that map, rechecks it and only then builds the object, so concurrent first callers share
 * one instance.
 */
package inapp.trigger

import android.content.Context
import app.core.TriggerEvaluatorRepository
import core.encryption.InstanceRegistry
import sdk.SdkInstance
import logging2.LanguageWordsDataStore
import campaign.CampaignModule

internal object InAppSdkCache {

    val controllerInstances = LinkedHashMap<String, TriggerEvaluatorRepository>()
    val metaInstances = LinkedHashMap<String, CampaignStateManager>()
    val evaluatorInstances = LinkedHashMap<String, CampaignTriggerEvaluator>()

    fun getTriggerEvaluator(
        context: Context,
        sdkInstance: SdkInstance,
        module: CampaignModule
    ): CampaignTriggerEvaluator {
        // The module argument matters only on the first call for an instance id. Later calls
        // return the cached evaluator whatever module they pass.
        var instance = evaluatorInstances[sdkInstance.meta.instanceId]
        if (instance == null) {
            synchronized(evaluatorInstances) {
                instance = evaluatorInstances[sdkInstance.meta.instanceId]
                if (instance == null) {
                    instance =
                        CampaignTriggerEvaluator(context, sdkInstance, module)
                }
                // Stores the instance, whether newly built or found on the recheck, back under the
                // same key.
                evaluatorInstances[sdkInstance.meta.instanceId] = instance!!
            }
        }
        return instance!!
    }

    /**
     * State managers are built from the SDK instance alone, without a context.
     */
    fun getMeta(sdkInstance: SdkInstance): CampaignStateManager {
        var metaRepo = metaInstances[sdkInstance.meta.instanceId]
        if (metaRepo == null) {
            synchronized(metaInstances) {
                metaRepo = metaInstances[sdkInstance.meta.instanceId]
                if (metaRepo == null) {
                    metaRepo = CampaignStateManager(
                        sdkInstance
                    )
                }
                metaInstances[sdkInstance.meta.instanceId] = metaRepo!!
            }
        }
        return metaRepo!!
    }

    fun getController(context: Context, sdkInstance: SdkInstance): TriggerEvaluatorRepository {
        var controller =
            controllerInstances[sdkInstance.meta.instanceId]
        if (controller == null) {
            synchronized(controllerInstances) {
                controller =
                    controllerInstances[sdkInstance.meta.instanceId]
                if (controller == null) {
                    // The repository sits on a key-value store, which in turn uses the instance
                    // holder looked up for this context and SDK instance.
                    val keyValueDbInstance =
                        InstanceRegistry.getInstanceHolder(context, sdkInstance)
                    val keyValueDao = LanguageWordsDataStore(context, keyValueDbInstance, sdkInstance)
                    controller =
                        TriggerEvaluatorRepository(sdkInstance, keyValueDao)
                }
                controllerInstances[sdkInstance.meta.instanceId] = controller!!
            }
        }
        return controller!!
    }
}
