// Stand-in for OneSignal's singleton model store (OneSignal is not served on Maven Central) under the
// shortened name that identity/IdentityModelStore.kt and onesignal/session/SessionModel.kt use: the
// one model of a store, made on first use.
package com.onesignal.common.modeling

open class m_2<T>(val store: l_2<T>) {
    val model: T by lazy { store.create() }
}
