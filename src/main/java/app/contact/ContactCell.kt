/*
 * Shows one StoreAbout entry by filling the inflated text-with-icon widget with the entry's icon
 * glyph and name.
 */
package app.contact

import android.content.Context
import android.widget.FrameLayout
import app.util.ElmerioUtils
import com.elmerio.R
import com.elmerio.models.StoreAbout
import com.elmerio.views.widgets.ElmerioTextWithIconView

class ContactCell(context: Context) : FrameLayout(context) {

    internal fun setData(settingAbout: StoreAbout) {
        findViewById<ElmerioTextWithIconView>(R.id.outletAdapterBodyGL)?.apply {
            // A null icon passes null; otherwise the value is converted to Int and turned into a
            // string by codePointToString.
            setIcon(settingAbout.icon?.run { ElmerioUtils.codePointToString(this.toInt()) })
            setTitle(settingAbout.name)
        }
    }
}
