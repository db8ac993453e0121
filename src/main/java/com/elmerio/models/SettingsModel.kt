/*
 * Holds the store's settings answer as nested data classes whose fields are all optional, so any
 * part the API leaves out stays null and each read goes step by step through ?. calls.
 * ExternalServices wraps each service twice, a holder and then its Services, so a key is reached
 * as in externalServices?.adjust?.services?.adjust?.appId. Store holds the identity, the branch
 * (scope) settings, the contacts and the Settings tree of switches. currencyList is the only
 * function and returns a new list, so changing that list leaves currencies as it was.
 */
package com.elmerio.models

/** The store's settings as the API gives them: the store, its services, headers and currencies. */
data class SettingsModel(
    val store: Store? = null,
    val externalServices: ExternalServices? = null,
    val headers: Map<String, String>? = null,
    val currencies: ArrayList<Currency>? = null,
    val maintenance: Boolean? = null,
    val maintenanceDetails: MaintenanceDetails? = null,
    val launch: Boolean? = null,
) {

    /** The currencies the store sells in (a new list, empty when there are none). */
    fun currencyList(): ArrayList<Currency> = ArrayList(currencies.orEmpty())

    /**
     * Both texts are separate from the maintenance flag, so either may be null while maintenance
     * is true.
     */
    data class MaintenanceDetails(
        val title: String? = null,
        val message: String? = null,
    )

    /**
     * The outside services the store has set up; each comes as `name.services.name`, holding that
     * service's keys (null when the store has not set it up).
     */
    data class ExternalServices(
        val intercom: IntercomService? = null,
        val moengage: MoEngageService? = null,
        val webengage: WebEngageService? = null,
        val addonAppsFlayer: AppsFlyerService? = null,
        val adjust: AdjustService? = null,
        val googleMaps: GoogleMapsService? = null,
        val smartlook: SmartlookService? = null,
        val zendesk: ZendeskService? = null,
    ) {
        // Each holder here has one nullable services field, and its Services has one field typed
        // with the matching Store key class; a null at either level leaves the keys out of reach.
        data class IntercomService(val services: Services? = null) {
            data class Services(val intercom: Store.Intercom? = null)
        }

        data class MoEngageService(val services: Services? = null) {
            data class Services(val moengage: Store.MoEngageKeys? = null)
        }

        data class WebEngageService(val services: Services? = null) {
            data class Services(val webengage: Store.WebEngageKeys? = null)
        }

        data class AppsFlyerService(val services: Services? = null) {
            data class Services(val addonAppsFlayer: Store.AppsFlyerKeys? = null)
        }

        data class AdjustService(val services: Services? = null) {
            data class Services(val adjust: Store.AdjustKeys? = null)
        }

        data class GoogleMapsService(val services: Services? = null) {
            data class Services(val googleMaps: Store.GoogleMapsKeys? = null)
        }

        data class SmartlookService(val services: Services? = null) {
            data class Services(val smartlook: Store.SmartlookKeys? = null)
        }

        data class ZendeskService(val services: Services? = null) {
            data class Services(val zendesk: Store.ZendeskKeys? = null)
        }
    }

    /**
     * features holds names as plain strings, the same form as Feature.value, and sections is a
     * list whose entries may themselves be null, so each entry needs a null check.
     */
    data class Store(
        val id: Long? = null,
        val name: String? = null,
        val url: String? = null,
        val features: ArrayList<String>? = null,
        val scope: StoreScope? = null,
        val storeScope: StoreScopeSettings? = null,
        val storeContacts: StoreContacts? = null,
        val storeSettings: Settings? = null,
        val sections: ArrayList<Section?>? = null,
    ) {

        /** A feature the store may have switched on, by the name the API lists it under. */
        enum class Feature(val value: String) {
            /**
             * Each string, not the constant name, is the name the API lists, so a constant may be
             * renamed but its string must stay as spelled.
             */
            CUSTOMER_WALLET("customer_wallet"),
            CUSTOM_FIELDS("custom_fields"),
            PRICE_QUOTE("price_quote"),
            REORDER("reorder"),
        }

        /** Whether products are offered per branch. */
        enum class ProductScope {
            /**
             * Unlike Feature, these constants carry no string of their own, so the constant name
             * is the only text that identifies each.
             */
            BRANCH,
            CITY,
            COUNTRY,
            STOCK,
        }

        /** How the branch is asked for. */
        enum class ProductScopeMethod {
            /**
             * POPUP is the only method defined here.
             */
            POPUP,
        }

        /**
         * The two fields are independent, so a type of BRANCH may come with a null displayAs.
         */
        data class StoreScopeSettings(
            val type: ProductScope? = null,
            val displayAs: ProductScopeMethod? = null,
        )

        /**
         * Both contacts are kept as plain strings, with no format check in this class.
         */
        data class StoreContacts(
            val email: String? = null,
            val whatsapp: String? = null,
        )

        /** A section of the store's "about" page. */
        data class Section(
            val id: Long? = null,
            val name: String? = null,
        )

        /**
         * Carries both an app id and an API key, and either may be null on its own.
         */
        data class Intercom(
            val appId: String? = null,
            val apiKey: String? = null,
        )

        data class MoEngageKeys(
            val appId: String? = null,
            val dataCenter: String? = null,
        )

        data class WebEngageKeys(
            val licenceCode: String? = null,
        )

        /**
         * The id is spelled appID here, with a capital D, unlike the appId of the other key
         * classes.
         */
        data class AppsFlyerKeys(
            val appID: String? = null,
        )

        /** The Adjust app token and the event tokens the app reports its events by. */
        data class AdjustKeys(
            val appId: String? = null,
            val androidEvents: AdjustEvents? = null,
        )

        /**
         * Each field holds the token of one event, and a null field has no token for that event.
         */
        data class AdjustEvents(
            val searchEvent: String? = null,
            val addToWishListEvent: String? = null,
            val adClickedEvent: String? = null,
            val purchaseCompleteEvent: String? = null,
            val addToCartEvent: String? = null,
        )

        /**
         * A single API key, null when absent.
         */
        data class GoogleMapsKeys(
            val apiKey: String? = null,
        )

        data class SmartlookKeys(
            val apiKey: String? = null,
        )

        /** Zendesk's settings; their presence turns the support button on (no key is read). */
        class ZendeskKeys

        /**
         * Most switches are Boolean?, so a check with == true treats a missing switch the same as
         * false; payments is a plain list of strings.
         */
        data class Settings(
            val useSarSymbol: Boolean? = null,
            val loyaltyEnabled: Boolean? = null,
            val ratingEnabled: Boolean? = null,
            val contentCopyright: Boolean? = null,
            val uploadSize: Long? = null,
            val payments: ArrayList<String>? = null,
            val installmentsByName: Map<String, Installment>? = null,
            val authSettings: AuthSettings? = null,
            val blogsSettings: BlogsSettings? = null,
            val ratingSettings: RatingSettings? = null,
            val productSettings: ProductSettings? = null,
            val quickCheckoutSettings: QuickCheckout? = null,
            val cartSettings: CartSettings? = null,
            val taxSettings: TaxSettings? = null,
            val certificateSettings: CertificateSettings? = null,
        ) {

            /** A way to pay in instalments; its name is the key it is listed under. */
            data class Installment(
                var name: String? = null,
                var amount: Double? = null,
                val installments: String? = null,
            )

            /**
             * Texts for the quick checkout, plus whether it asks for an email.
             */
            data class QuickCheckout(
                val title: String? = null,
                val subTitle: String? = null,
                val buttonPlaceholder: String? = null,
                val buttonAlertPlaceholder: String? = null,
                val emailRequired: Boolean? = null,
            )

            /**
             * Each flag stands alone: nothing here stops emailAllowed and mobileAllowed both being
             * false, and countries is a plain list of strings.
             */
            data class AuthSettings(
                val forced: Boolean? = null,
                val emailRequired: Boolean? = null,
                val emailAllowed: Boolean? = null,
                val mobileAllowed: Boolean? = null,
                val countries: ArrayList<String>? = null,
            )

            /**
             * allowLikesAndComments is one switch for both likes and comments on blog posts.
             */
            data class BlogsSettings(
                val allowLikesAndComments: Boolean? = null,
            )

            /**
             * updatePeriod and allowUpdate are separate fields, so one may be set without the
             * other.
             */
            data class RatingSettings(
                val pageFeedbackEnabled: Boolean? = null,
                val visitorCanComment: Boolean? = null,
                val showRatingSummary: Boolean? = null,
                val allowUpdate: Boolean? = null,
                val updatePeriod: Int? = null,
                val allowLikes: Boolean? = null,
                val allowContactSupport: Boolean? = null,
                /** The support contacts offered after a rating, when allowContactSupport is on. */
                val supportPhone: String? = null,
                val supportUrl: String? = null,
                val allowAttachImages: Boolean? = null,
                val canCustomerHideName: Boolean? = null,
            )

            /**
             * productFilters groups the per-filter switches, and may be null while the other
             * settings are set.
             */
            data class ProductSettings(
                val userCanComment: Boolean? = null,
                val showComments: Boolean? = null,
                val showSpecialOffers: Boolean? = null,
                val showPriceAsDash: Boolean? = null,
                val showMore: Boolean? = null,
                val relatedProductsEnabled: Boolean? = null,
                val productFilters: ProductFilters? = null,
            )

            /**
             * One switch per filter the list may offer: category, brand, variants and price.
             */
            data class ProductFilters(
                val categoryId: Boolean? = null,
                val brandId: Boolean? = null,
                val variants: Boolean? = null,
                val price: Boolean? = null,
            )

            data class CartSettings(
                val applyCouponEnabled: Boolean? = null,
            )

            /**
             * number and certificate are strings, so a tax number keeps any leading zeros.
             */
            data class TaxSettings(
                val number: String? = null,
                val certificate: String? = null,
                val taxablePricesEnabled: Boolean? = null,
            )

            data class CertificateSettings(
                val id: String? = null,
            )
        }
    }
}
