package app.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.util.setFontTypeface
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import com.google.android.material.tabs.TabLayout
import widgets.TextViewFactory as SheetTabViews

/** Builds the single-line tab labels of the loyalty program screen. */
object TextViewFactory {

    /**
     * A prize tab label: the prize's icon glyph (icon font) before its title, as the screen's tab
     * listener finds it (TabStateListener: the title_view inside the root_layout, recoloured on
     * selection).
     */
    fun createTabView(context: Context, title: String, icon: String): View =
        SheetTabViews.createTabView(context, title, icon, R.id.root_layout, R.id.title_view)

    /** Sets the start and end margins of every tab of [tabLayout] to [marginDp] dp. */
    fun setTabMargin(tabLayout: TabLayout, marginDp: Int) = SheetTabViews.adjustTabSpacing(tabLayout, marginDp)

    /**
     * A label with [text] and [id], one line ellipsized as asked, in [textColor], with [topPadding]
     * above and [endPadding] at its end (px), in the app font at the given weight.
     */
    fun create(
        context: Context,
        text: String?,
        id: Int,
        ellipsize: TextUtils.TruncateAt,
        textColor: Int,
        topPadding: Int,
        endPadding: Int,
        font: FontTypeface,
    ): ElmerioTextView = ElmerioTextView(context, null).apply {
        this.id = id
        this.text = text
        maxLines = 1
        this.ellipsize = ellipsize
        setTextColor(textColor)
        setPaddingRelative(0, topPadding, endPadding, 0)
        setFontTypeface(font)
    }
}
