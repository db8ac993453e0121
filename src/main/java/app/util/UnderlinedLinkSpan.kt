/*
 * Styles a stretch of text as a bold, underlined link in the textColorLinkSpan color and runs a
 * ShowMoreClickListener when it is tapped.
 */
package app.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface
import ui.ShowMoreClickListener

class UnderlinedLinkSpan(
    private val clickAction: ShowMoreClickListener,
    private val context: Context
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link look first, and the lines after it override the color and
        // typeface.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = context.getColor(R.color.textColorLinkSpan)
        ds.typeface = DrawableFactory.createTypeface(context, typeface = FontTypeface.BOLD)
    }
}
