package com.elmerio.models

import com.elmerio.models.appArchitecture.TabBar

/**
 * The texts that the store shows, as the server sends them: groups of key-to-text maps. Every group
 * has a default, so a missing group reads as an empty map.
 */
class LanguageWords(
    val pages: PagesWords = PagesWords(),
    val common: CommonWords = CommonWords(),
    val blocks: BlocksWords = BlocksWords(),
    val mobileApp: MobileAppWords = MobileAppWords(),
    val shippingTaxDescription: String? = null,
) {

    /** The message shown once the account is deleted (profile page, "delete_account_success_message"). */
    fun getDeleteAccountSuccessMessageText(): String? = pages.profile["delete_account_success_message"]

    /** The title of the notifications' alerts (notifications page, "alerts_title"). */
    fun getNotificationsAlertsTitleText(): String? = pages.notifications["alerts_title"]

    /** Key to text; a missing key reads as null. */
    class ElmerioHashMap : HashMap<String, String>()

    class PagesWords(
        val rating: ElmerioHashMap = ElmerioHashMap(),
        val products: ElmerioHashMap = ElmerioHashMap(),
        val checkout: ElmerioHashMap = ElmerioHashMap(),
        val orders: ElmerioHashMap = ElmerioHashMap(),
        val order: ElmerioHashMap = ElmerioHashMap(),
        val cart: ElmerioHashMap = ElmerioHashMap(),
        val loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
        val categories: ElmerioHashMap = ElmerioHashMap(),
        val gift: ElmerioHashMap = ElmerioHashMap(),
        val offer: ElmerioHashMap = ElmerioHashMap(),
        val thankYou: ElmerioHashMap = ElmerioHashMap(),
        val notifications: ElmerioHashMap = ElmerioHashMap(),
        val profile: ElmerioHashMap = ElmerioHashMap(),
        val blogCategories: ElmerioHashMap = ElmerioHashMap(),
        val blogArticles: ElmerioHashMap = ElmerioHashMap(),
        val testimonials: ElmerioHashMap = ElmerioHashMap(),
        val customers: ElmerioHashMap = ElmerioHashMap(),
        val wallet: ElmerioHashMap = ElmerioHashMap(),
    )

    class CommonWords(
        val elements: ElmerioHashMap = ElmerioHashMap(),
        val titles: ElmerioHashMap = ElmerioHashMap(),
        val messages: ElmerioHashMap = ElmerioHashMap(),
        val errors: ElmerioHashMap = ElmerioHashMap(),
        val uploader: ElmerioHashMap = ElmerioHashMap(),
        val filters: ElmerioHashMap = ElmerioHashMap(),
    )

    class BlocksWords(
        val buyAsGift: ElmerioHashMap = ElmerioHashMap(),
        val home: ElmerioHashMap = ElmerioHashMap(),
        val header: ElmerioHashMap = ElmerioHashMap(),
        val scope: ElmerioHashMap = ElmerioHashMap(),
        val comments: ElmerioHashMap = ElmerioHashMap(),
        val footer: ElmerioHashMap = ElmerioHashMap(),
    )

    class MobileAppWords(
        val strings: ElmerioHashMap = ElmerioHashMap(),
        val tabs: ArrayList<TabBar.Tab>? = null,
        val profile: ProfileWords = ProfileWords(),
    )

    class ProfileWords(
        @Suppress("PropertyName") val LOGIN_TO_ADD_ITEM_TO_WISHLIST: String? = null,
    )
}
