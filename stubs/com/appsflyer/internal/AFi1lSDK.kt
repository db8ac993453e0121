// Stand-in for an internal class of the AppsFlyer SDK (attribution SDK: never rebuilt).
package com.appsflyer.internal

class AFi1lSDK
