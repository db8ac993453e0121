/*
 * Creates a text view with no XML attributes, then sets its id, text, truncation, colour, padding
 * and font one after another, and returns the configured view.
 */
package factory

import android.content.Context
import android.text.TextUtils
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

/** Builds the single-line labels that the tabs of the login screen show. */
object TextViewFactory {

    fun createTextView(
        context: Context,
        text: String?,
        id: Int,
        ellipsize: TextUtils.TruncateAt,
        textColor: Int,
        horizontalPadding: Int,
        verticalPadding: Int,
        typeface: FontTypeface,
    ): ElmerioTextView = ElmerioTextView(context, null).apply {
        this.id = id
        this.text = text
        maxLines = 1
        this.ellipsize = ellipsize
        setTextColor(textColor)
        // Horizontal padding goes on the left and right, vertical padding on the top and bottom.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setFontTypeface(typeface)
    }
}
