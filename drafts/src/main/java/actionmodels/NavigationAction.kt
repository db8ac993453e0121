package actionmodels

import android.os.Bundle

/**
 * An action that opens a screen ("screenName"), a deep link ("deepLink") or a rich landing page
 * ("richLanding"), with optional key-value pairs passed along.
 */
class NavigationAction(
    @JvmField val actionType: String,
    @JvmField val navigationType: String,
    @JvmField val url: String,
    @JvmField val keyValuePairs: Bundle?
)
