package resources

import com.elmerio.R

/**
 * The attribute sets that ElmerioTextView and ElmerioTextWithIconView read by index
 * (declared in res/values/attrs.xml).
 */
object StyleableAttrs {
    val textView: IntArray = R.styleable.textView
    val iconText: IntArray = R.styleable.iconText
}
