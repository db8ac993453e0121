// Stand-in for the AppsFlyer SDK's DeepLink (attribution SDK: never rebuilt): the values by key.
package com.appsflyer.deeplink

class DeepLink(private val values: Map<String, String?>) {
    fun getStringValue(key: String): String? = values[key]
}
