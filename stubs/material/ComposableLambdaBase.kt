// Stand-in for a Compose material content lambda that passes the changed flags of its caller on to
// the wrapped content; reached under this name from app/checkout/purchase/DispatchLambda.kt. Members
// called there only.
package material

import androidx.compose.runtime.Composer

class ComposableLambdaBase(val content: Function2<*, *, *>, val changed: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, changed shr 3 and 14)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
