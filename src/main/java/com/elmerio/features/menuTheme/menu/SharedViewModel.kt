package com.elmerio.features.menuTheme.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elmerio.models.SharedMenuViewModel

/**
 * The restaurant menu's state shared, at activity scope, by the menu screen and its product lists.
 */
class SharedViewModel : ViewModel() {

    // The items of the latest menu, filled by the menu screen; product lists read them on resume.
    val menuItems = ArrayList<Any?>()

    // The first page of a category's products, passed from its product list to the menu screen.
    val sharedMenuData = MutableLiveData<SharedMenuViewModel>()

    // Product changes that the product lists apply to their rows.
    val productUpdates = MutableLiveData<Any?>()

    // The menu's data as the menu screen last had it; emptied when the screen resets its tabs.
    val menuData = MutableLiveData<ArrayList<Any?>>()
}
