package util

import app.util.ApplicationComponent
import app.util.SingletonBindings
import com.elmerio.models.appArchitecture.AppData

/**
 * The singleton bindings that MaintenanceView reads by a static call: the store's app data,
 * provided as the application's component provides it.
 */
object SingletonComponentImpl {
    @JvmStatic
    fun appData(bindings: SingletonBindings): AppData = ApplicationComponent.provideAppData(bindings.component)
}
