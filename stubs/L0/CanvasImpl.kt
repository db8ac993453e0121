package L0

// Stand-in for Compose ui-graphics' Android canvas (the code never names its type, only calls its
// save f() and restore m()); reached from app/ui/callbacks/MultiActionLambda.kt.
class CanvasImpl(@JvmField val canvas: android.graphics.Canvas) {
    fun f() {
        canvas.save()
    }

    fun m() {
        canvas.restore()
    }
}
