package com.elmerio.features.store.loyaltyProgram

import androidx.lifecycle.viewModelScope
import app.api.CartRepository
import app.api.OfferRepository
import app.api.StoreRepository
import app.config.PreferencesRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import app.lambdas2.LoyaltyProgramState
import com.elmerio.models.LoyaltyProgram
import com.google.gson.Gson

@HiltViewModel
class LoyaltyProgramViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val productsRepository: OfferRepository,
    private val userDataStore: PreferencesRepository,
) : BaseViewModel() {
    fun fetchData() {
        viewModelScope.launch { }
    }

    /**
     * Loads the cart through launchSafely. Both loyalty screens call this for their first load,
     * and the main screen also calls it to refresh.
     */
    fun observeCartItems() {
        launchSafely(cartRepository.getCart(), onSuccess = {

        })
    }

    /** The program last loaded; resetData clears it before a reload. */
    var loyaltyProgram: LoyaltyProgram? = null

    /**
     * Loads the store's loyalty program (the store record that holds it) and hands it to the
     * screen as LoyaltyProgramState.
     */
    fun loadLoyaltyProgram() {
        launchSafely(flow { emit(storeRepository.storeService.fetchById(LOYALTY_PROGRAM_RECORD)) }, onSuccess = { answer ->
            val program = Gson().fromJson(answer.getAsJsonObject("data"), LoyaltyProgram::class.java)
            loyaltyProgram = program
            submitDelegate(LoyaltyProgramState(program))
        })
    }

    /** Forgets the loaded program. */
    fun resetData() {
        loyaltyProgram = null
    }

    companion object {
        /** The id of the store record that holds the loyalty program. */
        const val LOYALTY_PROGRAM_RECORD = 4L
    }
}
