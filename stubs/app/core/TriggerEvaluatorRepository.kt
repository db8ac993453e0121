// Stand-in for the marketing SDK's trigger-evaluator repository (not served on Maven Central): the
// owner of the log lines that TriggerLogLambda builds, and the store of campaign trigger paths that
// inapp/trigger (InAppSdkCache, CampaignEvaluationTask, PathEvaluationTask) reads and writes.
// Members called there only; the paths are kept in memory, per module, for the life of the process.
package app.core

import campaign.CampaignModule
import campaign.CampaignPathInfo
import logging2.LanguageWordsDataStore
import sdk.SdkInstance

class TriggerEvaluatorRepository(val sdkInstance: SdkInstance, val keyValueDao: LanguageWordsDataStore) {

    private val paths = LinkedHashMap<String, CampaignPathInfo>()

    fun savePath(path: CampaignPathInfo) {
        paths[path.campaignId] = path
    }

    fun updatePathTime(lastUpdatedTime: Long, campaignId: String) {
        paths[campaignId]?.lastUpdatedTime = lastUpdatedTime
    }

    fun getPaths(module: CampaignModule): List<CampaignPathInfo> = paths.values.filter { it.module == module }

    fun getCampaignIds(module: CampaignModule): List<String> = getPaths(module).map { it.campaignId }

    fun clear(module: CampaignModule) {
        paths.values.removeAll { it.module == module }
    }
}
