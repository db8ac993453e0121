package app.util

import app.config.DataStoreManager
import app.config.PreferencesRepository
import app.config.SettingsRepository
import com.google.gson.Gson
import com.elmerio.models.Currency
import com.elmerio.models.SettingsModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.util.TreeMap

class StoreSettingsReader(
    val settingsDataStore: SettingsRepository
) {

    /**
     * Null until loadSettings runs or when the read fails; every getter then falls back to false,
     * an empty collection or an empty string.
     */
    var settingsModel: SettingsModel? = null

    /**
     * The loaded settings, under the name MainActivity reads them by (the same model as
     * settingsModel).
     */
    val settings: SettingsModel?
        get() = settingsModel

    fun getFeatures(): ArrayList<String> {
        return settingsModel?.store?.features ?: arrayListOf()
    }

    fun getHeaders(): Map<String, String> {
        return settingsModel?.headers ?: emptyMap()
    }

    fun isUseSarSymbol(): Boolean {
        return settingsModel?.store?.storeSettings?.useSarSymbol ?: false
    }

    /**
     * Only the first emitted value is taken, so later changes to the stored settings are seen only
     * after calling this again.
     */
    suspend fun loadSettings() {
        // Reads the stored settings JSON; a failed read leaves the settings null
        settingsModel = settingsDataStore.dataStoreManager.observe(DataStoreManager.settingsModelKey, "")
            .map<String, SettingsModel?> { json -> Gson().fromJson(json, SettingsModel::class.java) }
            .catch { emit(null) }
            .first()
    }

    /** Whether the quick checkout lets the email out (its settings don't require it). */
    fun isEmailOptional(): Boolean {
        return settingsModel?.store?.storeSettings?.quickCheckoutSettings?.emailRequired != true
    }

    fun isEmailRequired(): Boolean {
        return settingsModel?.store?.storeSettings?.authSettings?.emailRequired ?: false
    }

    fun isLoyaltyEnabled(): Boolean {
        return settingsModel?.store?.storeSettings?.loyaltyEnabled ?: false
    }

    fun hasScope(): Boolean {
        return settingsModel?.store?.scope != null
    }

    /** Whether the store sells by scope (branch, city, country or stock), so that a customer picks one. */
    fun isMultiScope(): Boolean {
        return settingsModel?.store?.storeScope?.type != null
    }

    fun isAuthForced(): Boolean {
        return settingsModel?.store?.storeSettings?.authSettings?.forced ?: false
    }

    fun isBlogLikesAndCommentsAllowed(): Boolean {
        return settingsModel?.store?.storeSettings?.blogsSettings?.allowLikesAndComments ?: false
    }

    fun isPageFeedbackEnabled(): Boolean {
        return settingsModel?.store?.storeSettings?.ratingSettings?.pageFeedbackEnabled ?: false
    }

    fun isProductUserCanComment(): Boolean {
        return settingsModel?.store?.storeSettings?.productSettings?.userCanComment ?: false
    }

    fun isContentCopyrightHidden(): Boolean {
        // True unless contentCopyright is explicitly true; a missing value counts as hidden.
        return settingsModel?.store?.storeSettings?.contentCopyright != true
    }

    /** Long press (and so text selection) is allowed unless the store protects its content, as for isContentCopyrightHidden. */
    fun isLongPressAllowed(): Boolean = isContentCopyrightHidden()

    fun hasAnyProductFilter(): Boolean {
        val scope = settingsModel?.store?.storeSettings?.productSettings?.productFilters

        // True if any one of the four filters is on; the brand flag comes from
        // isBrandFilterEnabled so both places agree.
        val hasFilter = (scope?.categoryId == true) ||
                (scope?.variants == true) ||
                isBrandFilterEnabled() ||
                (scope?.price == true)

        return hasFilter
    }

    fun isVisitorCanComment(): Boolean {
        return settingsModel?.store?.storeSettings?.ratingSettings?.visitorCanComment ?: false
    }

    fun getStoreEmail(): String {
        return settingsModel?.store?.storeContacts?.email ?: ""
    }

    fun getStoreWhatsapp(): String {
        return settingsModel?.store?.storeContacts?.whatsapp ?: ""
    }

    /** The phone number that the rating screen's support row dials; empty when there is none. */
    fun getSupportPhone(): String {
        return settingsModel?.store?.storeSettings?.ratingSettings?.supportPhone ?: ""
    }

    /** The link that the rating screen's support row opens; empty when there is none. */
    fun getSupportUrl(): String {
        return settingsModel?.store?.storeSettings?.ratingSettings?.supportUrl ?: ""
    }

    /**
     * Whether the store has a message for the app (its maintenance notice), which the cart then
     * reads again with the store status.
     */
    fun getAppMessage(): Boolean {
        return !settingsModel?.maintenanceDetails?.message.isNullOrEmpty()
    }

    fun getCurrencies(): ArrayList<Currency> {
        val currencies = settingsModel?.currencyList() ?: arrayListOf()
        // The list is new, but the symbol is set on the Currency objects themselves, and only for
        // SAR when the store opts into the symbol.
        return ArrayList(currencies.map { currency ->
            if (currency.code == "SAR" && isUseSarSymbol())
                currency.symbol = "\ue975"
            currency
        })
    }

    fun isEmailAllowed(): Boolean {
        return settingsModel?.store?.storeSettings?.authSettings?.emailAllowed ?: false
    }

    fun isBrandFilterEnabled(): Boolean {
        return settingsModel?.store?.storeSettings?.productSettings?.productFilters?.brandId ?: false
    }

    fun getInstallments(): ArrayList<SettingsModel.Store.Settings.Installment?> {
        // TreeMap orders entries by key, so keys "b", "a" return the "a" installment first; each
        // value's name is overwritten with its map key.
        val installments = settingsModel?.store?.storeSettings?.installmentsByName ?: return arrayListOf()
        val sorted = TreeMap(installments)
        return ArrayList(sorted.map { (key, value) ->
            value.name = key
            value
        })
    }

    fun getIntercom(): SettingsModel.Store.Intercom? {
        return settingsModel?.externalServices?.intercom?.services?.intercom
    }

    /** The Intercom set-up of the store, null when the store has none (the launcher is then left alone). */
    fun getIntercomUser(): SettingsModel.Store.Intercom? = getIntercom()

    /** The Intercom app id of the store, null when the store has no Intercom. */
    fun getIntercomId(): String? = getIntercom()?.appId

    /** Whether the app's language is written right to left, as the rating screen lays out its products. */
    fun isRtl(): Boolean = ViewUtils.isRtl()

    /** Whether the store sells by branch (scope), so that a branch title is shown. */
    fun hasSelectedBranch(): Boolean = hasScope()

    /**
     * Whether a customer is logged in: a saved login with a token, the test of
     * PreferencesRepository.isLoggedInFlow, read at once from the same store.
     */
    fun isLoggedIn(): Boolean = runBlocking {
        PreferencesRepository(settingsDataStore.dataStoreManager).isLoggedInFlow.first()
    }

    fun moEngageKeys(): SettingsModel.Store.MoEngageKeys? = getMoEngageKeys()

    fun getMoEngageKeys(): SettingsModel.Store.MoEngageKeys? {
        return settingsModel?.externalServices?.moengage?.services?.moengage
    }

    fun isMobileAllowed(): Boolean {
        return settingsModel?.store?.storeSettings?.authSettings?.mobileAllowed ?: false
    }

    fun getPaymentMethods(): ArrayList<String> {
        return settingsModel?.store?.storeSettings?.payments ?: arrayListOf()
    }

    fun isQuickCheckoutEmailRequired(): Boolean {
        return settingsModel?.store?.storeSettings?.quickCheckoutSettings?.emailRequired ?: false
    }

    fun isAttachImagesAllowed(): Boolean {
        return settingsModel?.store?.storeSettings?.ratingSettings?.allowAttachImages ?: false
    }

    fun isLikesAllowed(): Boolean {
        return settingsModel?.store?.storeSettings?.ratingSettings?.allowLikes ?: false
    }

    fun isUpdateAllowed(): Boolean {
        return settingsModel?.store?.storeSettings?.ratingSettings?.allowUpdate ?: false
    }

    fun isRatingSummaryShown(): Boolean {
        return settingsModel?.store?.storeSettings?.ratingSettings?.showRatingSummary ?: false
    }

    fun isRelatedProductsEnabled(): Boolean {
        return settingsModel?.store?.storeSettings?.productSettings?.relatedProductsEnabled ?: false
    }

    /** The store's settings block; null until the settings are loaded. */
    fun getStoreSettings() = settingsModel?.store?.storeSettings

    fun getProductScope(): SettingsModel.Store.ProductScope? {
        return settingsModel?.store?.storeScope?.type
    }

    /** The extra tabs of the product page; the settings model has none, so the list is empty. */
    fun getProductTabs(): List<String> = emptyList()

    fun isShowComments(): Boolean {
        return settingsModel?.store?.storeSettings?.productSettings?.showComments ?: false
    }

    fun isShowPriceAsDash(): Boolean {
        return settingsModel?.store?.storeSettings?.productSettings?.showPriceAsDash ?: false
    }
}
