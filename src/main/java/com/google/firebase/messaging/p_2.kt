// The paging hint state under a shortened name (kept by the shrinker in this package): d and e
// the hint holders of the prepend and append directions, g the lock they are changed under, and
// the last access hint, which w records with each new hint. The same shortened name is the binding
// of the promotion badge included in toolbar_product_details (DataBinderMapperImpl binds slot 2
// with n(view)): d its root, e the corner ribbon, f the frame of the title, g the title.
package com.google.firebase.messaging

import android.view.View
import com.elmerio.R

class p_2 {
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var lastAccessHint: Any? = null

    /**
     * Records [accessHint] (when the new hint is an access) and the hint of [update].
     */
    fun w(accessHint: Any?, update: app.hints.HintUpdate) {
        if (accessHint != null) {
            lastAccessHint = accessHint
        }
        (d as? paging.PagingHintHolder)?.value = update.hint
        (e as? paging.PagingHintHolder)?.value = update.hint
    }

    companion object {
        /**
         * Binds the promotion badge whose root is [view].
         */
        @JvmStatic
        fun n(view: View): p_2 = p_2().apply {
            d = view
            e = view.findViewById<View>(R.id.promotionRibbon)
            f = view.findViewById<View>(R.id.promotionFrame)
            g = view.findViewById<View>(R.id.promotionTitle)
        }
    }
}
