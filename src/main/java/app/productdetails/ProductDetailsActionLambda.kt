/*
 * A Function1 whose kind picks one of three actions that reuse the same fields. It can launch a
 * wishlist toggle in a view model's coroutine scope, submit a status action to another view model,
 * or build a draw block tinted by a packed color. The secondary constructors fix kind 2 for
 * drawing or take kind explicitly for the view model actions. invoke casts both its argument and
 * target according to kind.
 */
package app.productdetails

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import androidx.compose.ui.draw.CacheDrawScope as DrawScope
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import app.ralbeZa.lambdas.RalbeZaStatusAction
import app.selection.HandleDrawLambda
import app.shapes.ShapeUtils
import app.task.LazyLambda
import com.google.gson.JsonObject
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.launch

/**
 * Kind 0 launches the wishlist toggle in the view model scope, kind 1 submits the
 * host store status, any other kind builds the tinted drawing block.
 */
class ProductDetailsActionLambda private constructor(
    val kind: Int,
    val target: Any?,
    val wishlistItemId: Long,
    val isWishListed: Boolean
) : Function1<Any?, Any?> {

    /**
     * Drawing variant: wishlistItemId is later read as a packed Compose color, and target is
     * handed to HandleDrawLambda as an optional LazyLambda.
     */
    constructor(wishlistItemId: Long, target: LazyLambda?, isWishListed: Boolean) :
        this(kind = 2, target = target, wishlistItemId = wishlistItemId, isWishListed = isWishListed)

    /**
     * Kind 0 needs a ProductDetailsViewModel target and kind 1 a RalbeZaViewModel, or the cast
     * in invoke throws.
     */
    constructor(target: BaseViewModel?, isWishListed: Boolean, wishlistItemId: Long, kind: Int) :
        this(kind = kind, target = target as Any?, wishlistItemId = wishlistItemId, isWishListed = isWishListed)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The JsonObject argument is only type-checked. invoke returns Unit as soon as the
            // coroutine is launched, without waiting for the toggle.
            0 -> (p1 as JsonObject).let {
                val viewModel = target as ProductDetailsViewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null, null, { ProductDetailsWishlistToggle(wishlistItemId, viewModel, isWishListed).invoke() }, 3
                )
                Unit
            }
            1 -> (p1 as JsonObject).let {
                (target as RalbeZaViewModel).submitDelegate(RalbeZaStatusAction(isWishListed, wishlistItemId))
                Unit
            }
            else -> (p1 as DrawScope).let { scope ->
                val path = ShapeUtils.createPath(scope, scope.size.minDimension / 2.0f)
                // BlendModeColorFilter needs API 29, so earlier versions get a
                // PorterDuffColorFilter with the same SRC_IN mode and color.
                val colorFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(wishlistItemId.toULong()).toArgb(), android.graphics.BlendMode.SRC_IN)
                } else {
                    PorterDuffColorFilter(Color(wishlistItemId.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                }
                val paint = colorFilter.asComposeColorFilter()
                // For the drawing kind, invoke returns whatever onDrawWithContent returns.
                scope.onDrawWithContent(HandleDrawLambda(target as LazyLambda?, isWishListed, path, paint))
            }
        }
    }
}
