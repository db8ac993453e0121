/*
 * Keeps campaign trigger state per CampaignModule in moduleStates. Every method looks up its
 * module's ModuleState and throws ModuleNotInitialisedException when the module is absent, and
 * nothing here inserts entries, so each module must already be in the map. addCampaignPath indexes
 * every event and attribute key in a campaign's path tree to its campaign id. Trigger points and
 * events build up until clearTriggers or resetModule empties them, and isReady stays true from
 * setReady until resetModule. Failures and campaign updates go to the module's handler.
 */
package inapp.trigger

import campaign.CampaignFailureReason
import campaign.CampaignModule
import campaign.CampaignPathInfo
import campaign.CampaignPathNode
import campaign.PathNodeType
import models.TriggerPoint
import com.moengage.trigger.evaluator.internal.exceptions.ModuleNotInitialisedException
import java.util.Stack
import sdk.SdkEvent
import sdk.SdkInstance

/**
 * Provides helper functions to maintain the state of different campaigns
 */
internal class CampaignStateManager(val sdkInstance: SdkInstance) {

    /**
     * Insertion-ordered map. No method in this class adds or removes modules.
     */
    val moduleStates = LinkedHashMap<CampaignModule, ModuleState>()

    /**
     * Adds a [CampaignPathInfo] for a campaign.
     */
    @Throws(ModuleNotInitialisedException::class)
    fun addCampaignPath(meta: CampaignPathInfo) {
        sdkInstance.logger.log { "${meta.module}: addCampaignPath path: $meta" }

        //Retrieve the state holder for the [CampaignPathInfo.module]
        val state = moduleStates[meta.module] ?: throw ModuleNotInitialisedException()
        state.sdkInstance.logger.log { "${meta.module}: add campaign path: $meta" }

        //Adds the [campaignId] along with the registered [CampaignPathInfo.path] in their respective maps, so that respective triggers are stored
        val stack = Stack<CampaignPathNode>()
        // Stack.addAll pushes in list order and pop takes the last, so for path [A, B] node B is
        // handled before A. The walk is depth-first.
        stack.addAll(meta.path)

        while (stack.isNotEmpty()) {
            val pathNode = stack.pop()

            // Both branches record only the campaign id. The node's key picks the set it goes
            // into.
            when (pathNode.type) {
                PathNodeType.EVENT -> {
                    // Sets absorb repeats, so a campaign reaching the same key twice is stored
                    // once per key.
                    state.eventCampaigns.getOrPut(pathNode.key) { LinkedHashSet() }
                        .add(meta.campaignId)
                }
                PathNodeType.ATTRIBUTE -> {
                    state.attributeCampaigns.getOrPut(pathNode.key) { LinkedHashSet() }
                        .add(meta.campaignId)
                }
            }

            // Children are pushed after their parent is indexed, so keys at every depth are
            // reached.
            stack.addAll(pathNode.children)
        }

        //Add the [CampaignPathInfo] in campaigns map of the module
        state.campaignPaths[meta.campaignId] = meta
    }

    /**
     * Adds a trigger point for a campaign.
     */
    @Throws(ModuleNotInitialisedException::class)
    fun putTriggerPoint(module: CampaignModule, campaignId: String, triggerPoint: TriggerPoint) {
        sdkInstance.logger.log { "$module: putTriggerPoint trigger point: $campaignId" }
        val state = moduleStates[module] ?: throw ModuleNotInitialisedException()
        // A later trigger point for the same campaign id replaces the earlier one.
        state.triggerPoints[campaignId] = triggerPoint
    }

    /**
     * Adds an event to the module.
     */
    @Throws(ModuleNotInitialisedException::class)
    fun addEvent(module: CampaignModule, event: SdkEvent) {
        sdkInstance.logger.log { "$module: addEvent: $event" }
        val state = moduleStates[module] ?: throw ModuleNotInitialisedException()
        // Events only accumulate here. clearTriggers or resetModule empties them.
        state.events += event
    }

    /**
     * Resets the campaign module.
     */
    @Throws(ModuleNotInitialisedException::class)
    fun resetModule(module: CampaignModule) {
        sdkInstance.logger.log { "$module: reset triggers" }
        val state = moduleStates[module] ?: throw ModuleNotInitialisedException()
        // Unlike clearTriggers, this also drops paths and both key indexes and sets isReady to
        // false. The module must then be rebuilt with addCampaignPath and setReady.
        state.apply {
            eventCampaigns.clear()
            attributeCampaigns.clear()
            campaignPaths.clear()
            triggerPoints.clear()
            events.clear()
            isReady = false
        }
    }

    /**
     * Returns registered paths
     */
    @Throws(ModuleNotInitialisedException::class)
    fun getCampaignPaths(module: CampaignModule): LinkedHashMap<String, CampaignPathInfo> {
        sdkInstance.logger.log { "$module: getCampaignPaths" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()
        return moduleState.campaignPaths
    }

    /**
     * Returns the campaign path for a campaign
     */
    @Throws(ModuleNotInitialisedException::class)
    fun getCampaignPath(module: CampaignModule, campaignId: String): CampaignPathInfo? {
        sdkInstance.logger.log { "$module: getCampaignPath: $campaignId" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()

        // Returns null for a campaign id that has no registered path or was cleared by
        // resetModule.
        return moduleState.campaignPaths[campaignId]
    }

    /**
     * Returns Pending Trigger Points for a module
     */
    @Throws(ModuleNotInitialisedException::class)
    fun getTriggerPoints(module: CampaignModule): LinkedHashMap<String, TriggerPoint> {
        sdkInstance.logger.log { "$module: getTriggerPoints" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()
        return moduleState.triggerPoints
    }

    /**
     * True only after setReady and before the next resetModule. clearTriggers leaves it unchanged.
     */
    @Throws(ModuleNotInitialisedException::class)
    fun isReady(module: CampaignModule): Boolean {
        sdkInstance.logger.log { "$module: isReady" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()
        return moduleState.isReady
    }

    /**
     * Report failure in showing campaigns
     */
    @Throws(ModuleNotInitialisedException::class)
    fun reportFailure(
        module: CampaignModule,
        failureReason: CampaignFailureReason,
        campaignIds: Set<String>,
    ) {
        sdkInstance.logger.log { "$module: reportFailure: $failureReason and campaignIds: $campaignIds" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()
        // Logging and scheduling both use the handler's own sdkInstance, not the one given to this
        // class.
        val handler = moduleState.handler
        val handlerSdkInstance = handler.sdkInstance
        handlerSdkInstance.logger.log { "campaign failure: $failureReason, campaignIds: $campaignIds" }
        // Failure is delivered on the SDK's task handler
        handlerSdkInstance.taskHandler.submitRunnable {
            handler.notifyCampaignFailure(failureReason, campaignIds)
        }
    }

    @Throws(ModuleNotInitialisedException::class)
    fun updateCampaigns(module: CampaignModule, campaignIds: Map<String, Any>) {
        sdkInstance.logger.log { "$module: updateCampaigns: $campaignIds" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()
        // Unlike reportFailure, this calls the handler directly on the caller's thread.
        moduleState.handler.updateCampaigns(campaignIds)
    }

    /**clears trigger points and events */
    @Throws(ModuleNotInitialisedException::class)
    fun clearTriggers(module: CampaignModule) {
        sdkInstance.logger.log { "$module: clearTriggers" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()
        // Campaign paths, key indexes and isReady are kept, so registered campaigns survive this
        // call.
        moduleState.apply {
            triggerPoints.clear()
            events.clear()
        }
    }

    /**
     * Marks the [module] ready for showing campaigns.
     */
    @Throws(ModuleNotInitialisedException::class)
    fun setReady(module: CampaignModule) {
        sdkInstance.logger.log { "$module: setReady" }
        val moduleState = moduleStates[module] ?: throw ModuleNotInitialisedException()
        // Nothing here checks whether paths or trigger points were added first.
        moduleState.isReady = true
    }
}
