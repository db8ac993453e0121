package icons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that shows one glyph of an icon font (its owner sets the glyph, font, size and colour). */
class IconView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
