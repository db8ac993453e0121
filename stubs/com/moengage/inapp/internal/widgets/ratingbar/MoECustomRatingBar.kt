// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the icon rating bar of in-app messages; the icon kind and the icons given are kept.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context

class MoECustomRatingBar(context: Context, val ratingIcon: Any?) : BaseRatingBar(context) {
    var ratingIcons: Map<*, *> = emptyMap<Any, Any>()
        private set

    fun setRatingIcons(icons: Map<*, *>) {
        ratingIcons = icons
    }
}
