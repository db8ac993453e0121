package app.util

import android.content.Context
import android.text.TextUtils
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

object TextViewFactory {

    /**
     * A single-line label for a tab: the text with its id, ellipsized as asked, in textColor, with
     * paddingStart and paddingEnd (px) and the app font at the given weight.
     */
    @JvmStatic
    fun createTextView(
        context: Context,
        text: String,
        id: Int,
        ellipsize: TextUtils.TruncateAt,
        textColor: Int,
        paddingStart: Int,
        paddingEnd: Int,
        font: FontTypeface,
    ): ElmerioTextView = ElmerioTextView(context, null).apply {
        this.id = id
        this.text = text
        maxLines = 1
        this.ellipsize = ellipsize
        setTextColor(textColor)
        setPaddingRelative(paddingStart, 0, paddingEnd, 0)
        setFontTypeface(font)
    }
}
