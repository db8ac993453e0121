/*
 * Forwards an option id to clearOptionImages; mode 0 throws NullPointerException on a null id,
 * while other modes silently skip null.
 */
package app.store.options

import com.elmerio.features.store.productOptions.views.OptionsView

class OptionsSelectionLambda(
    private val view: OptionsView,
    private val mode: Int
) : Function1<Long?, Unit> {
    override fun invoke(id: Long?) {
        when (mode) {
            0 -> {
                view.clearOptionImages(id!!)
            }
            else -> id?.let { view.clearOptionImages(it) }
        }
    }
}
