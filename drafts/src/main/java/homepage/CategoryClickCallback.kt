package homepage

import app.store.productscategory.CategoryParams
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment

/**
 * A home section's category link: the category id (a number, or "offers"), the section's type
 * and its title. It opens that category's products screen under the title.
 */
class CategoryClickCallback(private val fragment: HomePageFragment) : (Any?, String?, String?) -> Unit {
    override fun invoke(categoryId: Any?, type: String?, title: String?) {
        // Without an id there is nothing to open.
        if (categoryId == null) return
        fragment.navigateToDestination(
            R.id.productsCategoryFragment,
            CategoryParams.create(title = title, categoryId = categoryId.toString(), wordsModel = fragment.languageWords)
        )
    }
}
