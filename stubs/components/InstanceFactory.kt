// Stand-in for Firebase components' ComponentFactory; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package components

import services.ServiceRegistry

interface InstanceFactory {
    fun create(p0: ServiceRegistry?): Any?
}
