// Stand-in for Compose ui-geometry's Rect; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.geometry

class RectF2(val left: Float, val top: Float, val right: Float, val bottom: Float)
