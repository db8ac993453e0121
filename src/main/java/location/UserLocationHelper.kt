package location

import javax.inject.Inject

/** Injected into the how-to-earn sheet; it carries no state of its own. */
class UserLocationHelper @Inject constructor()
