package com.elmerio.features.ralbeZaFragment.branches

import androidx.lifecycle.viewModelScope
import app.api.CartRepository
import app.api.StoreRepository
import app.action.UiAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.StoreScope
import app.config.CartDataStore
import app.config.PreferencesRepository as LocalUserDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BranchesViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val cartRepository: CartRepository,
    val cartDataStore: CartDataStore,
    val userDataStore: LocalUserDataStore,
) : BaseViewModel() {

    /**
     * Null means no scopes have arrived yet, which is distinct from an empty list.
     */
    private val _branches= MutableStateFlow<List<StoreScope>?>( null)
    val branches: StateFlow<List<StoreScope>?> = _branches

    init {
        // Collection ends when the ViewModel is cleared. Each emission replaces the whole list.
        viewModelScope.launch {
            storeRepository.observeScopes
                .collect {
                    _branches.value=it
                }
        }
    }


    /** The cart's item count; the sheet warns that the cart empties when it is above zero. */
    val onScopeChanged get() = cartDataStore.cartCountFlow

    /** Hands the outcome of a scope change (OnScopeChanged) to the sheet. */
    fun handleResponse(action: UiAction) = submitDelegate(action)

    /**
     * The number of items in the cart, followed from the cart data store (observeScopesCoroutine);
     * 0 until the cart is read.
     */
    val branchesState = MutableStateFlow(0)
}
