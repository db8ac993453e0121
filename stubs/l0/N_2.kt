// Stand-in for a Compose material content lambda that composes its content with the padding it was
// given; reached under this name from app/productdetails/ProductDetailsComposable.kt. Members called
// there only.
package l0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

class N_2(val padding: PaddingValues, val content: Function3<*, *, *, *>, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(padding, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
