package com.elmerio.utils

/** Keys shared by the screens that open a sheet and the sheet that reads its arguments. */
object Constants {

    object BundleKeys {
        // Written by BottomSheetLauncher for the sorting sheet.
        const val TITLE = "title"
        const val CATEGORY_SORTING = "selected_sort"
        const val CATEGORIES_SORTING = "sort_options"

        // Written by SettingsFragment for the store-about options sheet.
        const val OPTIONS = "store_about_list"
        const val STORE_ABOUT = "parent_store_about"

        const val CURRENCIES = "currencies"
    }
}
