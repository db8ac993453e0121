package producttitle

import android.view.View
import app.databinding.SectionProductInfoBinding as CompactTitleBinding
import app.databinding.SectionProductInfoNewDesignBinding as ProductTitleBinding
import com.elmerio.views.widgets.ElmerioTextView

/**
 * The show-more button of a product title that was cut to two lines: a click shows the whole title,
 * the next one cuts it to two lines again. [kind] 0 is the product title, 1 the compact title.
 */
class TitleExpandClickListener(
    val holder: Any?,
    val titleView: ElmerioTextView,
    val binding: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val expanded = titleView.maxLines == Int.MAX_VALUE
        titleView.maxLines = if (expanded) 2 else Int.MAX_VALUE
        // The collapse icon turns with the title's state.
        val icon = if (kind == 0) (binding as ProductTitleBinding).ivCollapseTitle else (binding as CompactTitleBinding).ivCollapseTitle
        icon.rotation = if (expanded) 0f else 180f
    }
}
