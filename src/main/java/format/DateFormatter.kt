package format

import javax.inject.Inject

/** Injected into the wallet details screen; it carries no state of its own. */
class DateFormatter @Inject constructor()
