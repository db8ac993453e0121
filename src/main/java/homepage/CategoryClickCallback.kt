package homepage

import app.store.productscategory.CategoryParams
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel

/**
 * A home section's category link: the category id (a number, or "offers"), the section's type
 * and its title. It opens that category's products screen under the title, the section type as
 * its show-all type.
 */
class CategoryClickCallback(private val fragment: HomePageFragment) : (Any?, HomePageModel.ShowAllTypes?, String?) -> Unit {
    override fun invoke(categoryId: Any?, type: HomePageModel.ShowAllTypes?, title: String?) {
        // Without an id there is nothing to open.
        if (categoryId == null) return
        fragment.navigateToDestination(
            R.id.productsCategoryFragment,
            CategoryParams.create(title = title, categoryId = categoryId.toString(), showAllType = type?.name, wordsModel = fragment.languageWords)
        )
    }
}
