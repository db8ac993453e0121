// Stand-in for Sentry's sentry-android-navigation SentryNavigationListener (that module is not
// served on Maven Central): a destination listener that records nothing.
package io.sentry.android.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class SentryNavigationListener(
    private val enableNavigationBreadcrumbs: Boolean,
    private val enableNavigationTracing: Boolean,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {}
}
