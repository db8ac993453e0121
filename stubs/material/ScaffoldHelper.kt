// Stand-in for Compose material's ProvideTextStyle (merges a text style into LocalTextStyle for its
// content; compose-material is not on the class path); reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only. Here the content is composed
// with the style left as it is.
package material

import androidx.compose.runtime.Composer
import lambdas.ContentLambda

object ScaffoldHelper {
    fun provide(style: Any?, content: ContentLambda, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(style.hashCode())
        content.invoke(composer, changed shr 3 and 14)
        composer.endReplaceableGroup()
    }
}
