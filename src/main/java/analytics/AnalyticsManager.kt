package analytics

import javax.inject.Inject

/**
 * Injected into the intro screen (its analyticsManager); nothing on it is called there.
 */
class AnalyticsManager @Inject constructor()
