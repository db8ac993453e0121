package tabs

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/** One tab of the brands screen's layout switch: a glyph of the icon font (its owner styles it). */
class TabItemView(context: Context) : AppCompatTextView(context) {

    /** Selects this tab as a tap does: the row's click listener picks it and reports it. */
    fun select() {
        performClick()
    }
}
