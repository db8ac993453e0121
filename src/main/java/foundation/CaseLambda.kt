package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A composed modifier part of DispatchLambda (case 18: [group] 3, [kind] 11, added on SDK 33 and
 * above), in the form the Compose compiler gives a composable Modifier.() -> Modifier. What it
 * adds is not known from its caller, so the modifier is returned as it is.
 */
class CaseLambda(val group: Int, val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}
