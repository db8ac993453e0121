package callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import foundation.PermissionHolder

/**
 * The first composed part of DispatchLambda's case-18 box modifier, made for [holder] ([kind] 7),
 * in the form the Compose compiler gives a composable Modifier.() -> Modifier. What it adds is not
 * known from its caller, so the modifier is returned as it is.
 */
class PermissionRequestLambda(val holder: PermissionHolder, val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}
