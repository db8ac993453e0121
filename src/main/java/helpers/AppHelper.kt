package helpers

import javax.inject.Inject

/** Injected into the login host; it carries no state of its own. */
class AppHelper @Inject constructor()
