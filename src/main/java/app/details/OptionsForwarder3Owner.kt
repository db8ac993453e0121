/*
 * Does the same index-based forwarding for a ProductDetailsViewHolder2's options view. Index 0
 * sets an option location, and any other index sets an option file, with the third argument
 * widened to Long.
 */
package app.details

import com.elmerio.models.ImageModel
import java.io.File
import kotlin.jvm.functions.Function3

class OptionsForwarder3Owner(
    val owner: ProductDetailsViewHolder2,
    val index: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (index == 0) {
            owner.binding.optionsView.setOptionLocation(p1 as DoubleArray, p2 as String?, p3 as Long?)
        } else {
            owner.binding.optionsView.setOptionFile(p1 as File?, p2 as ImageModel?, (p3 as Number).toLong())
        }
    }
}
