// Stand-in for the content lambda of Compose's Popup and Dialog layouts: composes the latest content,
// read from its updated state; reached under this name from app/checkout/purchase/DispatchLambda.kt.
// Members called there only.
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class ComposableContentLambda(val content: State<*>, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
            (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
