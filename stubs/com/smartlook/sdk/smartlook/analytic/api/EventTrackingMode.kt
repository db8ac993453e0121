// Stand-in for the Smartlook SDK's EventTrackingMode (not served on Maven Central).
package com.smartlook.sdk.smartlook.analytic.api

enum class EventTrackingMode { FULL_TRACKING, IGNORE_USER_INTERACTION, IGNORE_NAVIGATION_INTERACTION, IGNORE_RAGE_CLICKS, NO_TRACKING }
