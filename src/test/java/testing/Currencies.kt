package testing

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elmerio.R
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Opens the Account tab, picks the US Dollar on its currency sheet and waits until the store holds
 * it and the tab's currency row reads it; the tabs, for going on elsewhere.
 */
fun FragmentActivity.pickTheDollarOnTheAccountTab(): BottomNavigationView {
    val tabs = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
    tabs.selectedItemId = R.id.navigation_account
    fun settings() = resumed<SettingsFragment>()
    // The currency row (position 2) may lie below a signed-in customer's row.
    runMainLooperUntil { settings()?.binding?.recyclerView?.scrollToPosition(2); settings()?.view?.findViewById<View>(R.id.tvCurrencyTitle)?.isShown == true }
    settings()!!.requireView().findViewById<View>(R.id.tvCurrencyTitle)!!.tap()
    fun sheet() = resumed<SelectCurrencySheetFragment>()
    runMainLooperUntil { sheet()?.binding?.radioGroup?.childCount == 2 }
    val dollar = sheet()!!.requireView().shownText("US Dollar") as android.widget.CompoundButton
    dollar.touch(sheet()!!.dialog!!.window!!.decorView)
    runMainLooperUntil { dollar.isChecked }
    sheet()!!.run { binding!!.confirmButton.touch(dialog!!.window!!.decorView) }
    runMainLooperUntil {
        settings()!!.currencyDataStore.rateHolder.flow.value == "$" &&
            settings()!!.view?.findViewById<TextView>(R.id.tvCurrencySymbol)?.text?.toString() == "$"
    }
    return tabs
}
