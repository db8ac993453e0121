package L0

// Stand-in for Compose ui's simple graphics-layer modifier node (private to the library): the
// layer properties it copies into the layer scope; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 1). Members read there only.
class S_2(
    @JvmField val q: Float, // scaleX
    @JvmField val r: Float, // scaleY
    @JvmField val s: Float, // alpha
    @JvmField val t: Float, // translationX
    @JvmField val u: Float, // translationY
    @JvmField val v: Float, // shadowElevation
    @JvmField val w: Float, // rotationX
    @JvmField val x: Float, // rotationY
    @JvmField val y: Float, // rotationZ
    @JvmField val z: Float, // cameraDistance
    @JvmField val A: Long, // transformOrigin, packed
    @JvmField val B: Any?, // shape
    @JvmField val C: Boolean, // clip
    @JvmField val D: Long, // ambientShadowColor
    @JvmField val E: Long, // spotShadowColor
    @JvmField val F: Int // compositingStrategy
)
