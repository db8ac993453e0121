// Stand-in for the OneSignal SDK's PropertiesModelStore (not served on Maven Central): holds the
// one properties model whose language the app reads and writes.
package com.onesignal.user.internal.properties

class PropertiesModelStore {
    val model: PropertiesModel = PropertiesModel()
}
