/*
 * Forwards an untyped two-argument callback to the owner's options view, chosen by index. Index 0
 * updates an option image, 1 reports upload progress as an Int, and any other index sets an option
 * color.
 */
package app.details

import com.elmerio.models.ImageModel
import kotlin.jvm.functions.Function2

class OptionsValueLambda(
    val owner: ProductDetailsViewHolder2,
    val index: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> owner.binding.optionsView.updateOptionImage(p1 as ImageModel, (p2 as Number).toLong())
            1 -> owner.binding.optionsView.setOptionUploadProgress((p1 as Number).toInt(), (p2 as Number).toLong())
            else -> {
                val colorHex = p1 as String
                // The first argument carries the color text and the second the id, but
                // setOptionColor takes them in the reverse order.
                owner.binding.optionsView.setOptionColor(p2 as Long?, colorHex)
            }
        }
    }
}
