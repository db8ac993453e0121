/*
 * Adapts an untyped three-argument callback to the holder's options view. Index 0 sends a
 * coordinate array, a nullable string and a nullable id to setOptionLocation, and any other index
 * sends a file, an image and a numeric id to setOptionFile.
 */
package app.details

import com.elmerio.models.ImageModel
import java.io.File
import kotlin.jvm.functions.Function3

class OptionsForwarder3(
    val holder: ProductOptionsViewHolder,
    val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (index == 0) {
            holder.binding.optionsView.setOptionLocation(
                p1 as DoubleArray,
                p2 as String?,
                p3 as Long?,
            )
        } else {
            holder.binding.optionsView.setOptionFile(
                p1 as File?,
                p2 as ImageModel?,
                (p3 as Number).toLong(),
            )
        }
    }
}
