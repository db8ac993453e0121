package navigation

import javax.inject.Inject

/** Injected into the settings screens; it carries no state of its own. */
class Navigator @Inject constructor()
