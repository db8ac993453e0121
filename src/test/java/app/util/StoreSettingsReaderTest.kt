/*
 * Saves a SettingsModel through SettingsRepository into DataStore, then checks the rules that
 * StoreSettingsReader's getters apply after loadSettings. Installments come back as jeel then
 * tabby, not in the map's order, and with useSarSymbol the SAR currency's symbol is swapped for
 * another character while USD keeps "$". A brandId product filter is enough for
 * hasAnyProductFilter. With nothing stored, loadSettings leaves settings null, no currencies and
 * no product filter, and the store e-mail is an empty string.
 */
package app.util

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.DataStoreManager
import app.config.SettingsRepository
import com.elmerio.models.Currency
import com.elmerio.models.SettingsModel
import com.elmerio.models.SettingsModel.Store.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreSettingsReaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * This is lazy so the DataStore file is resolved only after the TemporaryFolder rule has
     * created its root.
     */
    private val repository by lazy {
        SettingsRepository(DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("settings.preferences_pb")
        }), RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = scope.cancel()

    @Test
    fun savedSettingsAreReadBackWithTheStoreRules() = runBlocking {
        repository.saveSettings(SettingsModel(
            store = SettingsModel.Store(storeSettings = Settings(
                useSarSymbol = true,
                installmentsByName = mapOf("tabby" to Settings.Installment(), "jeel" to Settings.Installment()),
                productSettings = Settings.ProductSettings(productFilters = Settings.ProductFilters(brandId = true)),
            )),
            currencies = arrayListOf(Currency(code = "SAR", symbol = "SR"), Currency(code = "USD", symbol = "$")),
        ))
        val reader = StoreSettingsReader(repository)
        // The getters below are asked only after loadSettings has read what was saved.
        reader.loadSettings()

        assertEquals(listOf("jeel", "tabby"), reader.getInstallments().map { it?.name })
        assertEquals(listOf("\ue975", "$"), reader.getCurrencies().map { it.symbol })
        assertTrue(reader.hasAnyProductFilter())
        assertTrue(reader.isContentCopyrightHidden())
        assertFalse(reader.isLoyaltyEnabled())
    }

    @Test
    fun withNothingStoredEveryRuleFallsBack() = runBlocking {
        val reader = StoreSettingsReader(repository)
        reader.loadSettings()

        // With nothing saved, loadSettings leaves settings null, and each getter falls back
        // instead of failing.
        assertNull(reader.settings)
        assertTrue(reader.getCurrencies().isEmpty())
        assertFalse(reader.hasAnyProductFilter())
        assertEquals("", reader.getStoreEmail())
    }
}
