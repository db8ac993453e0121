// Stand-in for the AppsFlyer SDK's DeepLinkResult (attribution SDK: never rebuilt).
package com.appsflyer.deeplink

class DeepLinkResult(val deepLink: DeepLink, val error: Error?, val status: Status) {
    enum class Status { FOUND, NOT_FOUND, ERROR }

    enum class Error { TIMEOUT, NETWORK, HTTP_STATUS_CODE, UNEXPECTED, DEVELOPER_ERROR }
}
