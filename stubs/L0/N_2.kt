package L0

// Stand-in for Compose ui's reusable graphics-layer scope (internal to the library): the layer
// properties and the bits of those that changed; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 1). Members called there only.
class N_2 {
    /** Bits of the properties that changed since the flags were last read. */
    @JvmField var d: Int = 0
    @JvmField var h: Float = 0f
    @JvmField var i: Float = 0f
    @JvmField var m: Float = 0f
    @JvmField var n: Float = 0f
    @JvmField var o: Float = 0f
    @JvmField var p: Float = 8f
    @JvmField var s: Boolean = false
    @JvmField var t: Int = 0

    private var scaleX = 1f
    private var scaleY = 1f
    private var alpha = 1f
    private var shadowElevation = 0f
    private var transformOrigin = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
    private var shape: Any? = null
    private var ambientShadowColor = 0L
    private var spotShadowColor = 0L

    fun d(value: Float) {
        if (scaleX != value) { d = d or 1; scaleX = value }
    }

    fun e(value: Float) {
        if (scaleY != value) { d = d or 2; scaleY = value }
    }

    fun a(value: Float) {
        if (alpha != value) { d = d or 4; alpha = value }
    }

    fun f(value: Float) {
        if (shadowElevation != value) { d = d or 0x20; shadowElevation = value }
    }

    fun b(value: Long) {
        if (ambientShadowColor != value) { d = d or 0x40; ambientShadowColor = value }
    }

    fun i(value: Long) {
        if (spotShadowColor != value) { d = d or 0x80; spotShadowColor = value }
    }

    fun j(value: Long) {
        if (transformOrigin != value) { d = d or 0x1000; transformOrigin = value }
    }

    fun h(value: Any?) {
        if (shape != value) { d = d or 0x2000; shape = value }
    }
}
