package widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.ViewUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.R
import com.elmerio.views.widgets.ElmerioTextWithIconView
import com.google.android.material.tabs.TabLayout

/** The tab labels of the prize tabs of the loyalty program. */
object TextViewFactory {

    /**
     * A tab label: the prize's icon glyph (icon font) before its title, as the exchange sheet's tab
     * listener finds it (PrizeTabListener: the prize_type_id inside the prize_type_icon, recoloured
     * on selection); the program page's labels take their own ids ([rootId], [labelId]).
     */
    fun createTabView(
        context: Context, title: String, icon: String,
        rootId: Int = R.id.prize_type_icon, labelId: Int = R.id.prize_type_id,
    ): View =
        ConstraintLayout(context).apply {
            id = rootId
            val padding = ViewUtils.dpToPx(6f)
            addView(ElmerioTextWithIconView(context).apply {
                id = labelId
                setTitle(title)
                setIcon(icon)
                setPadding(0, padding, 0, padding)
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
