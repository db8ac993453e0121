/*
 * Handles a tap on a settings about row by its key. Share builds an app link from the base URL and
 * rate opens the store listing. Contact and page rows set the item's type and show the about
 * options. Language and currency rows open a bottom sheet wired to a callback that refetches the
 * schema. Any other key does nothing.
 */
package app.settings2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.util.ElmerioUtils as AppUtils
import app.util.BundleUtils
import app.util.LanguageWordsUtils
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.StoreAbout

class AboutItemClickHandler(
    private val fragment: SettingsFragment,
) : (StoreAbout, StoreAbout.ContactType) -> Unit {
    override fun invoke(item: StoreAbout, contactType: StoreAbout.ContactType) {
        when (item.key) {
            "share_app" -> {
                val ctx = fragment.context ?: return
                val base = fragment.appData.baseURL + (if (fragment.appData.baseURL?.last() == '/') "app" else "/app")
                AppUtils.shareText(ctx, base, LanguageWordsUtils.getWord(fragment.languageWords, "share") as String)
            }
            "rate_us" -> {
                val pkg = fragment.context?.packageName
                // If no app handles the market link, the exception is caught and the tap does
                // nothing.
                try {
                    fragment.context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$pkg")))
                } catch (e: ActivityNotFoundException) {
                }
            }
            "contact_us" -> {
                // The type is written onto the item object itself, so it stays set after the
                // options are shown.
                item.type = StoreAbout.ContactType.ContactLinks
                fragment.showStoreAboutOptions(item)
            }
            "intro_pages" -> {
                item.type = StoreAbout.ContactType.Pages
                fragment.showStoreAboutOptions(item)
            }
            "language" -> {
                val sheet = SelectLanguageSheetFragment()
                // The language and currency sheets receive the lists that
                // settingsLanguageLoadCoroutine stores on the fragment. Before that coroutine
                // runs, they get whatever those fields already held.
                sheet.arguments = BundleUtils.bundleOf(Pair("from_settings", true), Pair("language_list", fragment.storeAboutSections))
                sheet.onLanguageSelected = LanguageSelectedCallback(fragment)
                sheet.show(fragment.childFragmentManager, "SelectLanguageSheetFragment")
            }
            "currency" -> {
                val sheet = SelectCurrencySheetFragment()
                sheet.arguments = BundleUtils.bundleOf(Pair("currencies", fragment.storeAboutItems))
                sheet.callback = CurrencySelectedCallback(fragment)
                sheet.show(fragment.childFragmentManager, "SelectCurrencySheetFragment")
            }
        }
    }
}
