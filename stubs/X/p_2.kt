package X

import L0.e_2
import L0.l_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

// Stand-in for Compose foundation's draw block of a path border: the content, then the border bitmap
// at the path bounds, tinted by the filter if any; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
class p_2(
    private val bounds: K0.d_2,
    private val image: Ref.ObjectRef<e_2>,
    private val imageSize: Long,
    private val filter: l_2?
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawImage(
            image.element.a.asImageBitmap(),
            Offset(bounds.a, bounds.b),
            colorFilter = filter?.let { ColorFilter.tint(Color(it.a.toULong())) }
        )
    }
}
