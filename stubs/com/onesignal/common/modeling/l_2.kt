// Stand-in for OneSignal's simple model store (OneSignal is not served on Maven Central) under the
// shortened name that identity/IdentityModelStore.kt and onesignal/session/SessionModel.kt use: the
// models of one name, each made by create. Nothing is persisted.
package com.onesignal.common.modeling

import preferences.PreferencesService

open class l_2<T>(val create: () -> T, val name: String, val prefs: PreferencesService?)
