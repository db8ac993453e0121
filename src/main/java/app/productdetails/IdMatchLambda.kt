/*
 * A single Function1 whose behavior depends on kind, with id reused for each kind. Kinds 0 and 1
 * compare it with a Comment or Product id. Kind 2 reads it as a packed Compose color for a tinted
 * handle drawing. Kind 3 stores it in selection handle semantics, and kinds 4 and 5 record it as a
 * content length on a Sentry span.
 */
package app.productdetails

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.draw.CacheDrawScope as DrawScope
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import app.handles.CircleHandleDrawLambda
import app.selection.HandleInfo
import app.selection.SelectionKeys
import androidx.compose.ui.semantics.SemanticsConfiguration as SemanticsConfig
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import app.shapes.ShapeUtils
import app.text.HandleType
import com.elmerio.models.Comment
import com.elmerio.models.Product
import io.sentry.ISpan

class IdMatchLambda(
    val id: Long,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 and 1 return a Boolean, which PredicateAdapter casts. Any kind above 5 returns
        // id itself.
        return when (kind) {
            0 -> (p1 as Comment).id == id
            1 -> (p1 as Product).id == id
            // The radius is half the smaller side, so a 40x30 canvas passes 15 to
            // ShapeUtils.createPath and the draw lambda.
            2 -> (p1 as DrawScope).let { scope ->
                val radius = scope.size.minDimension / 2.0f
                val path = ShapeUtils.createPath(scope, radius)
                // BlendModeColorFilter exists only from API 29, so older versions get a
                // PorterDuffColorFilter with the same SRC_IN mode and color.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(id.toULong()).toArgb(), android.graphics.BlendMode.SRC_IN)
                } else {
                    PorterDuffColorFilter(Color(id.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                }
                val paint = filter.asComposeColorFilter()
                scope.onDrawWithContent(CircleHandleDrawLambda(radius, path, paint))
            }
            // Stores a Cursor HandleInfo carrying id under the handle info key, and throws unless
            // the receiver is a SemanticsConfiguration.
            3 -> (p1 as SemanticsReceiver).let { receiver ->
                (receiver as SemanticsConfig).set(SelectionKeys.handleInfoKey, HandleInfo(HandleType.Cursor, id, 2, true))
                Unit
            }
            // Kinds 4 and 5 record id only when it is positive, so 0 or a negative value leaves
            // the span unchanged.
            4 -> (p1 as ISpan).let { span ->
                id.takeIf { it > 0L }?.let { length -> span.setData("http.request_content_length", length) }
                Unit
            }
            5 -> (p1 as ISpan).let { span ->
                id.takeIf { it > 0L }?.let { length -> span.setData("http.response_content_length", length) }
                Unit
            }
            else -> id
        }
    }
}
