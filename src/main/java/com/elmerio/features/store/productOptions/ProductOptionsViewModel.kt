package com.elmerio.features.store.productOptions

import app.api.CartRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds no members to BaseViewModel. It only takes an injected CartRepository.
 */
@HiltViewModel
class ProductOptionsViewModel @Inject constructor(
    private val cartRepository: CartRepository
) : BaseViewModel(){
    /** The cart requests, as the sheet's pickers upload option files through them. */
    val repository: CartRepository get() = cartRepository
}
