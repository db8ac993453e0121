/*
 * Handles radio selection for five different screens, choosing the screen by tag and casting the
 * fragment to match, so a tag paired with the wrong fragment type fails at the cast. Tag 0 picks a
 * gift message, tag 1 sets the profile gender, tags 2 and 3 pick a currency or a language, and
 * every other tag reports a sort choice and closes the sorting sheet. Each selection is stored on
 * the fragment itself, where other handlers read it later.
 */
package app.gifting.cities

import com.elmerio.R
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.models.Currency
import com.elmerio.models.ProductDetails
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.SchemaModel
import app.coroutines.CoroutineLauncher
import app.databinding.SheetFragmentSelectGiftMessagesBinding as SheetBinding
import app.collections.ListUtils
import app.lambda2.LoadCurrencyCoroutine
import app.selectlanguage.LoadSupportedLanguages

// The tag selects which fragment the checked radio button belongs to.
class RadioCheckListener(
    val fragment: Fragment,
    val tag: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (tag) {
            0 -> {
                val giftSheet = fragment as SelectGiftMessagesSheetFragment
                val value = giftSheet.giftMessages as ArrayList<*>?
                if (value != null) {
                    // Scans the gift messages for the one whose id equals the checked button's id,
                    // so button ids are expected to be gift ids; entries with a null id never
                    // match.
                    val iterator = value.iterator() as Iterator<*>
                    var item: Any? = null
                    var id: Long? = null
                    do {
                        // Running off the end leaves item null, so an unknown id selects nothing
                        // and the confirm button keeps its current state.
                        if (!iterator.hasNext()) {
                            item = null
                            break
                        }
                        item = iterator.next()
                        id = (item as ProductDetails.GiftIText).id as Long?
                    } while (id == null || id != checkedId.toLong())
                    val text = item as ProductDetails.GiftIText?
                    if (text != null) {
                        // The gift is stored before the button is touched, so the selection is
                        // kept even when the binding is already null and the button is not
                        // enabled.
                        giftSheet.selectedGift = text
                        val sheetBinding = giftSheet.binding as SheetBinding?
                        if (sheetBinding != null) {
                            val button = sheetBinding.confirmButton
                            if (button != null) button.setEnabledState(true)
                            return
                        }
                    }
                    return
                }
                return
            }
            1 -> {
                val profile = fragment as ProfileFragment
                // Any id other than rbMale counts as female.
                if (checkedId == R.id.rbMale) {
                    profile.genderType = User.GenderType.Male
                    profile.setMale()
                } else {
                    profile.genderType = User.GenderType.Female
                    profile.setFemale()
                }
                return
            }
            2 -> {
                val currencySheet = fragment as SelectCurrencySheetFragment
                val value = currencySheet.currencies as ArrayList<*>?
                if (value != null) {
                    value.isEmpty()
                    val value1 = currencySheet.currencies as ArrayList<*>?
                    val currency: Currency? =
                        if (value1 != null) ListUtils.getOrNull(checkedId, value1) as Currency? else null
                    val selected: Unit? =
                        if (currency != null) {
                            currencySheet.selectedCurrency = currency
                            Unit
                        } else null
                    if (selected != null) return
                }
                // Reached when the list is null or the lookup gives nothing: loading is handed to
                // a coroutine launched on the sheet's lifecycle scope, carrying the same
                // checkedId.
                CoroutineLauncher.launch(currencySheet.lifecycleScope, null, null, LoadCurrencyCoroutine(currencySheet, checkedId, null), 3)
                return
            }
            3 -> {
                val languageSheet = fragment as SelectLanguageSheetFragment
                val value = languageSheet.languageList as ArrayList<*>?
                if (value != null) {
                    value.isEmpty()
                    val value1 = languageSheet.languageList as ArrayList<*>?
                    val supported: SchemaModel.Supported? =
                        if (value1 != null) ListUtils.getOrNull(checkedId, value1) as SchemaModel.Supported? else null
                    val selected: Unit? =
                        if (supported != null) {
                            languageSheet.selectedSupported = supported
                            Unit
                        } else null
                    if (selected != null) return
                }
                // With no list or no match, the language load runs on the sheet's lifecycle scope
                // with the checked id.
                CoroutineLauncher.launch(languageSheet.lifecycleScope, null, null, LoadSupportedLanguages(languageSheet, checkedId), 3)
                return
            }
            else -> {
                val sortSheet = fragment as SortingSheetFragment
                val listener = sortSheet.onSortSelected
                if (listener != null) {
                    // The option is read from sortOptions with checkedId and passed to the
                    // listener.
                    val option = sortSheet.sortOptions.get(checkedId)
                    listener.invoke(option)
                }
                // The sheet closes after any check, even when no listener is set.
                sortSheet.dismissAllowingStateLoss()
                return
            }
        }
    }
}
