// Stand-in for the AppsFlyer SDK's AppsFlyerRequestListener (attribution SDK: never rebuilt).
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()

    fun onError(errorCode: Int, errorDesc: String)
}
