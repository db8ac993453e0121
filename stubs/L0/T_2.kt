package L0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Stand-in for Compose ui-graphics' SolidColor brush (its packed colour); reached under this name
// from app/ui/callbacks/MultiActionLambda.kt.
class T_2(@JvmField val a: Long) {
    companion object {
        /** The Compose brush that [brush] (this stand-in or a Compose brush) paints with. */
        fun toBrush(brush: Any): Brush = if (brush is T_2) SolidColor(Color(brush.a.toULong())) else brush as Brush
    }
}
