/*
 * Holds the store and cart repositories and a Holder for MenuFragment, which launches its
 * categories and cart flows through the inherited launchSafely. It also acts as a CoroutineScope
 * whose context comes from its own IO scope.
 */
package com.elmerio.features.menuTheme.menu

import app.api.CartRepository
import app.api.StoreRepository
import com.elmerio.bases.BaseViewModel
import app.core2.Holder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class MenuViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val cartRepository: CartRepository,
    val categoriesDataStore: Holder,
) : BaseViewModel(), CoroutineScope {

    /**
     * Own scope built from Dispatchers.IO. Launches through this CoroutineScope run there, not in
     * viewModelScope.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
