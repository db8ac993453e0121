/*
 * Chooses the store scope for the home page fragment, saves it as JSON, sets up the toolbar's
 * location label and click, and opens the branch sheet when no scope is settled. A saved scope
 * wins over the list entry marked selected.
 */
package app.home.tasks

import app.config.DataStoreManager
import app.util.EllipsizeMode
import app.util.setMaxLinesAndEllipsize as setEllipsizeMode
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreScope
import kotlinx.coroutines.flow.first

class ScopeLocationTask(
    private val fragment: HomePageFragment,
    private val scopes: ArrayList<StoreScope>
) {

    suspend fun execute() = with(fragment) {
        var scopeModel: StoreScope? = scopesDataStore.getScope().first()

        var selectedScope = this@ScopeLocationTask.scopes.firstOrNull { it.selected == true }

        // With the popup display method and no saved scope, the user has to pick a branch first
        val forcePopup = settingsManager.settingsModel?.store?.storeScope?.displayAs == SettingsModel.Store.ProductScopeMethod.POPUP && scopeModel == null
        if (forcePopup) {
            selectedScope = null
        }
        // In popup mode with nothing saved, both values are null, so nothing is saved below.
        scopeModel = scopeModel ?: selectedScope

        scopeModel?.let {
            val json = scopesDataStore.gson.toJson(it)
            scopesDataStore.dataStoreManager.saveValue(DataStoreManager.scopesKey, json)
        }

        binding?.toolbar?.let {
            // The location is hidden with one or no scope, or when multi-scope is off.
            it.tvLocationIsGone = this@ScopeLocationTask.scopes.size <= 1 || !settingsManager.isMultiScope()
            it.setLocationTitle(scopeModel?.name.orEmpty())
            it.locationLayout.locationText.title.setEllipsizeMode(-1, 1, EllipsizeMode.END)
            it.setOnDisplayBranchesClick {
                showBranchesSheet(forcePopup, scopeModel)
            }
        }

        // Example: three scopes, popup mode and nothing saved give forcePopup true, so the sheet
        // opens with a null scope.
        if (this@ScopeLocationTask.scopes.size > 1 && (forcePopup || scopeModel == null)) {
            showBranchesSheet(true, scopeModel)
        }
    }

}
