package styleable

import com.elmerio.R

/**
 * The attribute sets that the text widgets and ElmerioButtonView read by index
 * (declared in res/values/attrs.xml).
 */
object StyleableAttrs {
    val textAttrs: IntArray = R.styleable.textAttrs
    val buttonAttrs: IntArray = R.styleable.buttonAttrs
}
