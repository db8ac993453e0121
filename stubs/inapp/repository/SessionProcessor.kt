// Stand-in for the MoEngage in-app SDK's repository (not served on Maven Central), reached under this
// name from app/shared/InAppCampaignManager.kt and app/task/TaskRunnable.kt through
// app.shared.Dimension.getRepository. The in-app module is never enabled here, so no campaign payload
// is fetched and nothing reaches the network.
package inapp.repository

import android.content.Context
import app.binding.LoadCustomFieldsCoroutine
import app.campaign.CampaignError
import app.campaign.CampaignRequest
import app.nortavan.NortaVanMeta
import app.sdk.ResultFailure
import sdk.SdkInstance

class SessionProcessor(val context: Context, val sdkInstance: SdkInstance) {

    val localRepository = LocalRepository()

    fun isModuleEnabled(): Boolean = false

    /** Answers a failure: no request is sent. */
    fun fetchCampaignPayload(request: CampaignRequest): Any = ResultFailure(null)

    fun processFailure(error: CampaignError, request: CampaignRequest) {}

    /** The meta of the test in-app session; none here. */
    fun getNortaVanMeta(): NortaVanMeta? = null

    /** The repository's local side: the base of each request, and the account's global state. */
    class LocalRepository {
        fun baseRequest(): LoadCustomFieldsCoroutine = LoadCustomFieldsCoroutine(false)

        fun getGlobalState(): Any? = null
    }
}
