// Stand-in for the AppsFlyer SDK's AFInAppEventParameterName (attribution SDK: never rebuilt).
package com.appsflyer

object AFInAppEventParameterName {
    const val REVENUE = "af_revenue"
    const val CURRENCY = "af_currency"
}
