// Stand-in for Compose ui-graphics' GraphicsLayerScope, in the setter form the merged lambda calls; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package graphics

/** The properties of a drawing layer that the layer lambdas set. */
interface LayerScope {
    fun setAlpha(alpha: Float)
    fun setScaleX(scale: Float)
    fun setScaleY(scale: Float)
    fun setOrigin(origin: Long)
}
