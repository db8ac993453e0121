package app.util

import com.elmerio.models.ProductsCategory

/** What the sort sheet calls with the option the user checked (BottomSheetLauncher.showSortSheet sets it). */
typealias SortOptionSelectedAction = (ProductsCategory.SortOption) -> Unit
