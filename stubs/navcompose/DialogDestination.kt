// Stand-in for Navigation Compose's DialogNavigator.Destination (navigation-compose is not on the class
// path); reached under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package navcompose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** A dialog destination: its content is composed with the back stack entry it was opened for. */
class DialogDestination(val content: (NavBackStackEntry, Composer, Int) -> Unit)
