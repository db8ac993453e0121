package app.categories.callbacks

import com.elmerio.models.CustomCategoriesModel

/** What a tap on a side-menu category row hands the tapped category to (CategoryMenuAdapter). */
typealias CategoryListener = (CustomCategoriesModel.CustomCategory) -> Unit
