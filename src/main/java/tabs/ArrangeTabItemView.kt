package tabs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * One icon tab of ArrangeTabView: an image that the tab row tints, pads and gives a rounded
 * background.
 */
class ArrangeTabItemView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /** Selects this tab as a tap does: the row's click listener picks it and reports it. */
    fun select() {
        performClick()
    }
}
