package homepage

import app.config.DataStoreManager
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.StoreScope
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * SetBranchTitle on the home page: the saved scope (stored as JSON under the scopes key) gives
 * the toolbar's location title; with none saved the title is empty.
 */
class BranchTitleCoroutine(
    private val fragment: HomePageFragment,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = fragment.dataStore.getValue(DataStoreManager.scopesKey, "").first()
        val saved = if (json.isNullOrEmpty()) null else Gson().fromJson(json, StoreScope::class.java)
        fragment.binding?.toolbar?.setLocationTitle(saved?.name.orEmpty())
    }
}
