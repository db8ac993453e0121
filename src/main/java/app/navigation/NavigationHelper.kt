package app.navigation

import androidx.navigation.NavBackStackEntry

/**
 * Moves the navigation to a back-stack entry (MultiPurposeLambda case 27 passes [flag] false).
 */
interface NavigationHelper {
    fun navigate(entry: NavBackStackEntry, flag: Boolean)
}
