package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import android.net.Uri
import app.api.CartRepository
import app.api.OfferRepository
import com.elmerio.bases.BaseViewModel
import gifting.OnBuyAsGiftSuccess
import gifting.OnGiftingImageSelected
import gifting.OnGiftingOrderSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * The gifting sheet's state and requests: the sender name it prefills, the step the stepper shows,
 * whether a gift image is being uploaded, and the two ways of sending a gift. Results reach the
 * sheet's handleAction.
 */
class GiftingSystemViewModel(
    private val productsRepository: OfferRepository,
    private val cartRepository: CartRepository
): BaseViewModel() {

    /**
     * The signed-in customer's name, once (the store's later writes leave what the customer typed);
     * a guest gets nothing, so the sender field stays empty.
     */
    val senderName: Flow<String> = cartRepository.userDataStore.userFlow
        .filterNotNull()
        .map { user -> "${user.firstName} ${user.lastName}" }
        .take(1)

    /** The stepper's step, from 0; the sheet offers "back" from step 1 on. */
    val currentStep = MutableStateFlow(0)

    /** True while a picked gift image is being uploaded; the sheet blocks a second pick meanwhile. */
    val isUploadingImage = MutableStateFlow(false)

    /**
     * Uploads the picked image (null when the picker was closed without one) and hands its URL to
     * the sheet, which puts it first in the gift images.
     */
    fun uploadGiftImage(image: Uri?) {
        if (image == null) return
        BaseViewModel.launchSafely(
            this,
            productsRepository.uploadGiftImage(image),
            onStart = { isUploadingImage.value = true },
            onSuccess = { url -> submitDelegate(OnGiftingImageSelected(url)) },
            onComplete = { isUploadingImage.value = false },
        )
    }

    /** Orders [productId] as a gift with the sheet's request [body]; the answer is the page to open. */
    fun sendGiftProductOrder(productId: Long, body: HashMap<String, Any?>) {
        launchSafely(cartRepository.sendGiftProductOrder(productId, body), onSuccess = { url ->
            submitDelegate(OnGiftingOrderSuccess(url))
        })
    }

    /** Sends the gift of the cart's items; the answer may name a page to open next. */
    fun sendGift(
        cityId: Long,
        message: String,
        senderName: String,
        receiverName: String,
        countryCode: String,
        mobile: String,
        deliverAt: String,
        imageUrl: String,
        quantity: Int,
        phoneNumber: String,
    ) {
        launchSafely(
            cartRepository.sendGift(
                cityId, message, senderName, receiverName, countryCode, mobile, deliverAt, imageUrl,
                quantity, phoneNumber
            ),
            onSuccess = { redirect -> submitDelegate(OnBuyAsGiftSuccess(redirect)) }
        )
    }
}
