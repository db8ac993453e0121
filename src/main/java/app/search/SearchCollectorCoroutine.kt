/*
 * Suspends while it collects likedProductsDataStore's flow into a ViewModelEmitter built with this
 * view model and 15.
 */
package app.search

import app.checkout.purchase.ViewModelEmitter
import com.elmerio.features.store.search.SearchViewModel

suspend fun SearchViewModel.collectSearchHistory() {
    likedProductsDataStore.dataFlow().collect(ViewModelEmitter(this, 15))
}
