package com.elmerio.features.menuTheme.contactRestaurantSheet

import com.elmerio.bases.BaseViewModel
import app.contact.ContactErrorCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.lambdas2.MultiActionLambda
import app.api.StoreRepository

@HiltViewModel
class ContactUsRestaurantViewModel @Inject constructor(private val storeRepository: StoreRepository): BaseViewModel()  {

    /**
     * Requests the store's about sections (its contact links among them: getStore answers the
     * settings, which MultiActionLambda 13 can't read). The result goes to MultiActionLambda and
     * a coroutine failure goes to ContactErrorCoroutine.
     */
    fun fetchStore(){
        launchSafely(
            flow = storeRepository.getStoreAbout(),
            onSuccess = { MultiActionLambda(this, 13)(it) },
            onError = ContactErrorCoroutine(this, null),
        )
    }
}
