/*
 * Forwards two untyped arguments to the holder's options view, picking the call by kind; kinds 0
 * and 1 accept any Number and narrow it, while the fallback requires an actual Long or null.
 */
package app.details

import com.elmerio.models.ImageModel

class OptionChangeCallback(
    private val holder: ProductOptionsViewHolder,
    private val kind: Int
) : (Any?, Any?) -> Unit
{
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> holder.binding.optionsView.updateOptionImage(p1 as ImageModel, (p2 as Number).toLong())
            1 -> holder.binding.optionsView.setOptionUploadProgress((p1 as Number).toInt(), (p2 as Number).toLong())
            else -> holder.binding.optionsView.setOptionColor(p2 as Long?, p1 as String)
        }
    }
}
