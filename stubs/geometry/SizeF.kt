// Stand-in for Compose ui-geometry's Offset (packed x and y floats); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package geometry

/** Two floats packed in a Long: x's bits high, y's bits low. */
class SizeF(val packedValue: Long)
