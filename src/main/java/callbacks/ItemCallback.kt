package callbacks

import com.elmerio.models.CustomCategoriesModel

/**
 * The click callback that the category rows (category item, slider, category banner and grid) keep
 * for their owning adapter; the click dispatcher calls it with the tapped category settings
 * (BrandAdapter, kind 25, and the grid cells).
 */
fun interface ItemCallback {
    operator fun invoke(item: CustomCategoriesModel.CategorySettings)
}
