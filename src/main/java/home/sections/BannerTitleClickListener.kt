/*
 * On click, passes the settings title as a string to the holder's titleClickListener, and does
 * nothing while that listener is null.
 */
package home.sections

import android.view.View
import com.elmerio.models.HomePageModel

class BannerTitleClickListener(private val holder: BannerSectionViewHolder, private val settings: (HomePageModel.Settings)) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.titleClickListener?.invoke(settings.title.toString())
    }
}
