package app.widgets

import android.content.Context
import android.text.TextUtils
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

/** Builds the single-line tab labels of the loyalty program screen. */
object TextViewFactory {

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
