package X

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Stand-in for Compose foundation's draw block that draws the content alone (no border); reached under
// this name from app/ui/callbacks/MultiActionLambda.kt.
class o_2 private constructor() : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
    }

    companion object {
        @JvmField val i = o_2()
    }
}
