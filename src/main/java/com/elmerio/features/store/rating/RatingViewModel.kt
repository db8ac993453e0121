package com.elmerio.features.store.rating

import app.api.StoreRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ratings.OrderRatingList
import javax.inject.Inject

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    /**
     * The list goes to the screen, which shows it (as the ratings' callback, ActionDispatchLambda
     * 24, hands it on). A null list sends nothing, so the screen keeps its previous items and
     * empty state.
     */
    fun loadRatings() {
        launchSafely(
            storeRepository.getRatings(),
            onSuccess = { list ->
                list?.let { submitDelegate(OrderRatingList(it)) }
            }
        )
    }
}
