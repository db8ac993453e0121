// Stand-in for a Compose material slot layout that shows an optional top bar and an optional bottom
// bar (compose-material is not on the class path); reached under this name from
// app/productdetails/ProductDetailsComposable.kt. Members called there only. Here the bars are
// composed one after the other.
package l0

import androidx.compose.runtime.Composer
import lambdas.ContentLambda

object g_2 {
    fun a(topBar: ContentLambda?, bottomBar: ContentLambda?, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(topBar.hashCode())
        topBar?.invoke(composer, 0)
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(bottomBar.hashCode())
        bottomBar?.invoke(composer, 0)
        composer.endReplaceableGroup()
    }
}
