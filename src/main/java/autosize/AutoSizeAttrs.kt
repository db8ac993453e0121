package autosize

import com.elmerio.R

/** The attributes ElmerioAutoTextSizeView reads by index (declared in res/values/product.xml). */
object AutoSizeAttrs {
    val attrs: IntArray = R.styleable.autoSizeAttrs
}
