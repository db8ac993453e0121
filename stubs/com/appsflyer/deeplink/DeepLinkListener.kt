// Stand-in for the AppsFlyer SDK's DeepLinkListener (attribution SDK: never rebuilt).
package com.appsflyer.deeplink

fun interface DeepLinkListener {
    fun onDeepLinking(deepLinkResult: DeepLinkResult)
}
