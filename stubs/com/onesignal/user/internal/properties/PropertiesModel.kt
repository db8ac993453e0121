// Stand-in for the OneSignal SDK's PropertiesModel (not served on Maven Central).
package com.onesignal.user.internal.properties

class PropertiesModel {
    var language: String? = null
}
