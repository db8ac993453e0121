// Stand-in for Compose ui-graphics' DrawScope and DrawContext; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package drawing

import graphics.DrawCanvas

/** What a draw lambda is given: the context it draws into. */
interface DrawingScope {
    fun drawContext(): DrawingContext
}

interface DrawingContext {
    fun canvas(): DrawCanvas
}
