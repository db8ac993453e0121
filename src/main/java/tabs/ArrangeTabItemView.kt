package tabs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * One icon tab of ArrangeTabView: an image that the tab row tints, pads and gives a rounded
 * background.
 */
class ArrangeTabItemView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
