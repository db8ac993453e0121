/*
 * Shows one rounded white card of the More menu: a small group caption above a vertical list
 * driven by StoreAboutAdapter. A caller runs buildItems in a coroutine. For the signed-in user's
 * header it gets shortcuts from loadMenuItems, which reads login state, the tab bar and store
 * settings; otherwise it turns the given header items and store entries into rows. It then gives
 * the adapter the current words, currency, symbol and language code, routes clicks to one of two
 * callbacks, and replaces the whole list.
 */
package more

import com.elmerio.R
import app.home.adapter.StoreAboutAdapter
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseSettingsView
import com.elmerio.models.LanguageWords
import com.elmerio.models.Currency
import com.elmerio.models.StoreAbout
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.config.CurrencyRateManager
import datastore.LanguageRepository
import app.config.PreferencesRepository
import app.config.SchemaRepository
import decorations.MenuItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import app.util.StoreSettingsReader as AppLocalization
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.setMargins as applyMargins
import app.util.color
import app.util.convertDimension
import app.util.dp
import app.util.linearLayoutParams
import utils.weightedLayoutParams

@AndroidEntryPoint
class MoreMenuView(context: Context) : BaseSettingsView(context) {

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Store settings, of which only the rating flag is read, in loadMenuItems.
     */
    @Inject
    lateinit var settingsManager: AppLocalization
    /**
     * Its tab bar decides which shortcuts loadMenuItems adds.
     */
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userDataStore: PreferencesRepository
    @Inject
    lateinit var schemaDataStore: SchemaRepository
    @Inject
    lateinit var analyticsEvents: AnalyticsTracker
    @Inject
    lateinit var currencyDataStore: CurrencyRateManager
    @Inject
    lateinit var languageDataStore: LanguageRepository

    /**
     * Called for store-entry rows with the item and its contact type, or Pages when the item has
     * none. While unset, taps on those rows do nothing.
     */
    internal var argOnItemClick: ((StoreAbout, StoreAbout.ContactType) -> Unit)? = null
    /**
     * Called for the user's shortcut rows with the item's key, or an empty string when the key is
     * null.
     */
    internal var onUserItemClick: ((String) -> Unit)? = null

    val titleView = ElmerioTextView(context, null).apply {
        setTextColor(color(R.color.text_secondary_dark))
        textSize = 12f
        includeFontPadding = false
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        typeface = DrawableFactory.createTypeface(
            context,
            fontTypeface = FontTypeface.MEDIUM
        )
        layoutParams = linearLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
            bottomMargin = 17
        )
    }

    val adapter = StoreAboutAdapter().apply {
        setHasStableIds(true)
        analyticsTracker = analyticsEvents
    }

    val recyclerView = RecyclerView(context).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        setPadding(0, 4f.dp, 0, 0)
        adapter = this@MoreMenuView.adapter
        addItemDecoration(MenuItemDecoration(context))
        layoutManager = LinearLayoutManager(context)
        layoutParams = weightedLayoutParams(
            LayoutSize.FILL,
            LayoutSize.WRAP
        )
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = linearLayoutParams(
            LayoutSize.FILL,
            LayoutSize.WRAP
        )
        // The same 12dp and 16dp serve as both inner padding and outer margins. The bottom margin
        // is 0, so stacked cards are spaced only by the top margin of the card below.
        val horizontalPadding = 12f.dp
        val verticalPadding = 16f.dp
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        applyMargins(horizontalPadding, verticalPadding, horizontalPadding, 0)
        val backgroundColor = color(R.color.surface_white)
        background = DrawableFactory.roundedDrawable(
            cornerRadius = convertDimension(8f, DimensionUnit.DP),
            backgroundColor = backgroundColor
        )
    }


    /**
     * Returns a group named by the personal_profile word, whose items are the signed-in user's
     * shortcuts; a signed-out user gets the named group with an empty list. Each tab-backed
     * shortcut appears only when no tab of its screen type exists, and a missing tab bar counts as
     * having none. Example: signed in, a tab bar holding only an Orders tab and rating off give
     * wish_list, then notifications.
     */
    internal suspend fun loadMenuItems(): StoreAbout {
        val spacer = StoreAbout()
        val items: ArrayList<StoreAbout> = ArrayList()
        spacer.name = languageWords.pages.profile["personal_profile"]
        // first() suspends until the login flow emits and takes that one value, so a later sign-in
        // or sign-out needs another buildItems call.
        val isLoggedIn = userDataStore.isLoginFlow().first()
        if (isLoggedIn) {
            // Entries for screens the tab bar does not already offer; icons are icon-font code points
            if (appData.tabBar?.tabs?.find { it.type == ScreenType.Orders } == null) {
                // Each shortcut carries a fixed negative id and a key, which is what
                // onUserItemClick receives.
                items.add(
                    StoreAbout(
                        key = "orders",
                        icon = 61728,
                        id = -1,
                        title = languageWords.common.titles["orders"]
                    )
                )
            }
            if (appData.tabBar?.tabs?.find { it.type == ScreenType.Wishlist } == null) {
                items.add(
                    StoreAbout(
                        key = "wish_list",
                        icon = 60943,
                        id = -2,
                        title = languageWords.common.titles["wishlist"]
                    )
                )
            }
            // Comparing to true makes a missing settings chain count as rating off.
            if (settingsManager.settingsModel?.store?.storeSettings?.ratingEnabled == true) {
                items.add(
                    StoreAbout(
                        key = "rating",
                        icon = 61835,
                        id = -3,
                        title = languageWords.common.titles["rating"]
                    )
                )
            }
            if (appData.tabBar?.tabs?.find { it.type == ScreenType.Notification } == null) {
                items.add(
                    StoreAbout(
                        key = "notifications",
                        icon = 61330,
                        id = -5,
                        title = languageWords.common.titles["notifications"]
                    )
                )
            }

        }
        spacer.items = items
        return spacer
    }

    /**
     * Fills the menu with one group of rows. The user header shows the signed-in user's shortcuts
     * under their group name (loadMenuItems). Any other row shows the store entries it is given:
     * the profile header's first, then the main header's, then the other items; a row given none
     * stays empty. The title shows only when the group has a name.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal suspend fun buildItems(
        isUserViewHeader: Boolean,
        profileHeaderItems: ArrayList<Any>?,
        mainHeaderItems: ArrayList<Any>?,
        items: ArrayList<StoreAbout>?,
    ) {
        // Only the user header builds a group. For other rows the group stays null, which also
        // leaves the caption empty and hidden.
        val group = if (isUserViewHeader) loadMenuItems() else null
        val rows = ArrayList<StoreAbout>()
        if (group != null) {
            group.items?.let { rows.addAll(it) }
        } else {
            // The store's languages and currencies given as header items make one row each.
            val given = profileHeaderItems.orEmpty() + mainHeaderItems.orEmpty()
            given.filterIsInstance<SchemaModel.Supported>().takeIf { it.isNotEmpty() }
                ?.let { rows.add(StoreAbout(key = "language", isLanguage = true, languageItems = ArrayList(it))) }
            given.filterIsInstance<Currency>().takeIf { it.isNotEmpty() }
                ?.let { rows.add(StoreAbout(key = "currency", isCurrency = true, currencyItems = ArrayList(it))) }
            rows.addAll(given.filterIsInstance<StoreAbout>())
            items?.let { rows.addAll(it) }
        }
        titleView.text = group?.name
        // The caption is hidden for a null or empty name, for example when the personal_profile
        // word is missing.
        titleView.visibility = if (group?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.languageWords = languageWords
        // The currency the customer picked, as setRate keeps it store-wide: this view's own
        // CurrencyRateManager read the stored one once, when the view was made.
        adapter.currency = CurrencyRateManager.currentDataStoreCurrency
        // The symbol is looked up for that same currency, so the two match.
        adapter.currencySymbol = currencyDataStore.getCurrencySymbol(adapter.currency)
        // The app's language as stored (the language sheet saves it), which the language row names.
        adapter.currentIsoCode = languageDataStore.observeLanguage().first()?.isoCode ?: ""
        // The user's shortcuts report their key; store entries report themselves with their type
        // (the settings' own rows, such as language or share, have none: the handler goes by key).
        adapter.onItemClick = if (isUserViewHeader) {
            { item -> onUserItemClick?.invoke(item.key ?: "") }
        } else {
            { item -> argOnItemClick?.invoke(item, item.type ?: StoreAbout.ContactType.Pages) }
        }
        // The list is replaced in full and redrawn, which is why the NotifyDataSetChanged lint is
        // suppressed. Because this touches views, the coroutine running buildItems must resume on
        // the main thread.
        adapter.items.clear()
        adapter.items.addAll(rows)
        adapter.notifyDataSetChanged()
    }


}
