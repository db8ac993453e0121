// Stand-ins for a library's render target and the static step that handles it, reached under these
// names from the merged runnable io/sentry/K0_2.kt (case 23).
package render

interface RenderTarget {
    fun handle()
}

class TargetHolder(val target: RenderTarget?)

object TargetActions {
    fun handle(target: RenderTarget?) {
        target?.handle()
    }
}
