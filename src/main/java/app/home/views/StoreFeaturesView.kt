/*
 * Custom layout that shows one store feature as an icon, a title and a body text; the three
 * lateinit views must be assigned before setItem runs.
 */
package app.home.views

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.codePointToString
import com.elmerio.models.HomePageModel
import com.elmerio.views.widgets.ElmerioIcons

class StoreFeaturesView(context: Context) : ConstraintLayout(context) {
    var container: ConstraintLayout? = null
    lateinit var tvTitle: TextView
    lateinit var tvBody: TextView
    lateinit var tvIcon: ElmerioIcons

    internal fun setItem(item: HomePageModel.StoreFeatures?) {
        // A null item leaves the previous texts in place, while a null icon clears the icon text.
        if (item === null)
            return

        tvIcon.text = item.icon?.codePointToString()
        tvTitle.text = item.mainTitle
        tvBody.text = item.subTitle
    }
}
