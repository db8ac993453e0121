/*
 * Builds the three comment sort options and returns them as Any in an ArrayList: latest (0),
 * oldest (1) and most_helpful (2), each labelled from the fragment's language words.
 */
package app.store.comments

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.models.ProductsCategory

class SortOptionsProvider(
    private val fragment: AllCommentsSheetFragment,
) : () -> Any {

    /**
     * Labels are looked up by key on every call, so they follow whatever languageWords holds at
     * that moment.
     */
    override fun invoke(): Any = arrayOf(
        ProductsCategory.SortOption(
            0,
            "latest",
            fragment.languageWords.pages.testimonials["sort_by_date_desc"],
        ),
        ProductsCategory.SortOption(
            1,
            "oldest",
            fragment.languageWords.pages.testimonials["sort_by_date_asc"],
        ),
        ProductsCategory.SortOption(
            2,
            "most_helpful",
            fragment.languageWords.pages.rating["most_helpful"],
        ),
    ).toCollection(ArrayList())
}
