package app.settings2

import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

suspend fun settingsLanguageLoadCoroutine(fragment: SettingsFragment) {
    val adapter = fragment.settingsAdapter
    adapter.isLoggedIn = fragment.userDataStore.getLoginStream().first() as Boolean
    fragment.settingsAdapter.isLoyaltyEnabled = fragment.settingsManager.isLoyaltyEnabled()
    // With no supported languages stored, this is an empty list, so old entries are cleared.
    fragment.storeAboutSections = fragment.schemaDataStore.getLanguagesFlow().first().let { langs -> (langs as SchemaModel.Languages).supported ?: arrayListOf() }
    fragment.storeAboutItems = fragment.settingsManager.getCurrencies()
    val settingsAdapter = fragment.settingsAdapter
    settingsAdapter.languages.clear()
    settingsAdapter.languages.addAll(fragment.storeAboutSections)
    // Languages and currencies share position 2, so it is notified after each list changes.
    settingsAdapter.notifyItemChanged(2)
    settingsAdapter.currencies.clear()
    settingsAdapter.currencies.addAll(fragment.storeAboutItems)
    settingsAdapter.notifyItemChanged(2)
}
