/*
 * Builds one white menu row in code: a title on the start side and an icon-font arrow pinned to
 * the end, both centred vertically, at least 41dp tall. setData then puts a StoreAbout's name in
 * the title.
 */
package more

import com.elmerio.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.elmerio.models.StoreAbout
import com.elmerio.views.widgets.ElmerioTextView
import icons.IconView
import java.util.Locale
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.color
import app.util.dp
import app.util.relativeLayoutParams

class MenuItemView(context: Context) : RelativeLayout(context) {

    val titleView = ElmerioTextView(context, null).apply {
        id = View.generateViewId()
        setTextColor(color(R.color.text_main_dark))
        includeFontPadding = false
        textSize = 16f
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    init {
        // An Arabic default locale gets a different arrow code point. The glyph is drawn with the
        // icon font loaded from assets.
        val arrow = IconView(context, null).apply {
            text =
                (if (Locale.getDefault().language == "ar") ElmerioUtils.iconString(60004) else ElmerioUtils.iconString(60014))
            textSize = 14f
            setTextColor(color(R.color.stroke_medium))
            typeface = Typeface.create(
                Typeface.createFromAsset(context.assets, "fonts/remixicon.ttf"),
                Typeface.NORMAL
            )
            // The ids are needed because the title's START_OF rule points at the arrow's id.
            id = View.generateViewId()
            gravity = Gravity.CENTER
        }
        addView(titleView)
        addView(arrow)
        setBackgroundColor(Color.WHITE)
        titleView.layoutParams = relativeLayoutParams(LayoutSize.WRAP, LayoutSize.FILL).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
            // Ending the title at the arrow keeps long titles from running under it, and the 15dp
            // side margins frame the text.
            addRule(START_OF, arrow.id)
            setMargins(15f.dp, 0, 15f.dp, 0)
        }
        arrow.layoutParams = relativeLayoutParams(LayoutSize.WRAP, LayoutSize.FILL).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
            setMargins(20f.dp, 0, 16f.dp, 0)
        }
        layoutParams = relativeLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        minimumHeight = 41f.dp
    }

    /**
     * Only the name is shown; the rest of the item is not used here.
     */
    internal fun setData(item: StoreAbout) {
        titleView.text = item.name
    }
}
