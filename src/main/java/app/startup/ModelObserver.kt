/*
 * Refreshes the view model's cart data store, suspending until done.
 */
package app.startup

import com.elmerio.features.mainActivity.MainViewModel

class ModelObserver(private val model: MainViewModel) {
    suspend fun observe() {
        model.cartDataStore.refresh()
    }
}
