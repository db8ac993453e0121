/*
 * Returns true for a photo item whose image is null or an empty string.
 */
package home.sections

import com.elmerio.models.HomePageModel

object ImageEmptyPredicate : (HomePageModel.PhotoItem) -> Boolean {
    override fun invoke(p1: HomePageModel.PhotoItem): Boolean {
        return p1.image.isNullOrEmpty()
    }
}
