/*
 * On click, forwards the settings' category id, type and title to the staggered holder's
 * categoryClickListener, and does nothing while that listener is null.
 */
package home.sections

import android.view.View
import com.elmerio.models.HomePageModel

internal class CategoryClickListener(private val holder: StaggeredSectionViewHolder, private val settings:(HomePageModel.Settings)) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.categoryClickListener?.invoke(settings.categoryId, settings.type, settings.title)
    }
}
