package styleable

import com.elmerio.R

/** The styled-attribute sets that the app's custom views read. */
object Styleables {
    /** PriceView's attributes; index 0 is its bold flag. */
    val priceViewAttrs: IntArray get() = R.styleable.PriceView
}
