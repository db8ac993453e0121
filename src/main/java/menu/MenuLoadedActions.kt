package menu

import app.action.UiAction
import com.elmerio.models.StoreCategory
import kotlinx.parcelize.Parcelize

/** The categories of the restaurant menu have loaded: one tab each, ordered by their sort. */
@Parcelize
data class CategoriesLoadedAction(val categories: ArrayList<StoreCategory>) : UiAction()
