// Stand-in for the component factories of Firebase's TransportRegistrar (private to
// firebase-datatransport), reached under the shrunk names a, b and c from app/registrar/ComponentRegistry.kt: each starts the
// transport runtime on the app's context and answers a transport factory for the Clear Cut backend
// (a the current destination, b the legacy one, c the current one again, as the library's three
// components do). Nothing is sent until an event is.
package app.firebase

import android.content.Context
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.firebase.components.ComponentContainer

object TransportRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): TransportFactory {
        TransportRuntime.initialize(container.get(Context::class.java))
        return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
    }

    @JvmStatic
    fun b(container: ComponentContainer): TransportFactory {
        TransportRuntime.initialize(container.get(Context::class.java))
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
    }

    @JvmStatic
    fun c(container: ComponentContainer): TransportFactory {
        TransportRuntime.initialize(container.get(Context::class.java))
        return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
    }
}
