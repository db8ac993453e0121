package productscategory

import app.action.UiAction
import com.elmerio.models.StoreCategory
import kotlinx.parcelize.Parcelize

/**
 * Switches an open products-category screen to another category (a home category-bar tab or a
 * sub-category tab); the screen drops its filters and loads that category from the first page.
 */
@Parcelize
data class ChangeCategoryAction(val category: StoreCategory) : UiAction()
