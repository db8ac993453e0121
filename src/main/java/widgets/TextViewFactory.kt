package widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.ViewUtils
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import com.google.android.material.tabs.TabLayout

/** The tab labels of the prize tabs of the loyalty program. */
object TextViewFactory {

    /** A tab label: the prize's icon glyph (icon font) before its title. */
    fun createTabView(context: Context, title: String, icon: String): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            val padding = ViewUtils.dpToPx(6f)
            setPadding(padding, padding, padding, padding)
            addView(ElmerioIcons(context, null).apply { text = icon })
            addView(ElmerioTextView(context, null).apply {
                text = title
                maxLines = 1
                setPadding(padding, 0, 0, 0)
            })
        }

    /** Sets the start and end margins of every tab of [tabLayout] to [marginDp] dp. */
    fun adjustTabSpacing(tabLayout: TabLayout, marginDp: Int) {
        val strip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        val margin = ViewUtils.dpToPx(marginDp.toFloat())
        for (i in 0 until strip.childCount) {
            val tab = strip.getChildAt(i)
            val params = tab.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            params.marginStart = margin
            params.marginEnd = margin
            tab.layoutParams = params
        }
        tabLayout.requestLayout()
    }
}
