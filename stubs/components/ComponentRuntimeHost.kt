// Stand-in for the Firebase components runtime (it resolves a component's dependency entries); reached
// from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package components

import camerastate.Subscription

class ComponentRuntimeHost {
    val resolved = LinkedHashMap<Any?, Subscription>()

    fun processEntry(subscription: Subscription, dependency: Map.Entry<*, *>) {
        resolved[dependency.key] = subscription
    }
}
