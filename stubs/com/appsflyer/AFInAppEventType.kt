// Stand-in for the AppsFlyer SDK's AFInAppEventType (attribution SDK: never rebuilt).
package com.appsflyer

object AFInAppEventType {
    const val PURCHASE = "af_purchase"
}
