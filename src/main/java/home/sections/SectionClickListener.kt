/*
 * Click handler whose target is fixed at construction. When isProducts is set, it sends the
 * settings' products and title to sliderListener; otherwise it sends the category id, type and
 * title to categoryClickListener.
 */
package home.sections

import android.view.View
import com.elmerio.models.HomePageModel

internal class SectionClickListener(private val isProducts:Boolean, private val holder: ProductSectionViewHolder, private val settings: (HomePageModel.Settings)) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (isProducts) {
            holder.sliderListener?.invoke(settings.products, settings.title)
        }else {
            holder.categoryClickListener?.invoke(settings.categoryId, settings.type, settings.title)
        }
    }
}
