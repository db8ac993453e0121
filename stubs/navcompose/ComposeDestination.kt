// Stand-in for Navigation Compose's ComposeNavigator.Destination (navigation-compose is not on the class
// path); reached under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package navcompose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import visibility.VisibilityScope

/** A composable destination: its content runs inside the animated-visibility scope of the transition. */
class ComposeDestination(
    val content: (VisibilityScope, NavBackStackEntry, Composer, Int) -> Unit,
) : NavDestination("composable")
