package com.elmerio.features.store.ratingDetails

import app.api.StoreRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ratingdetails.RatingErrorDispatcher
import app.ratingdetails.RatingErrorForwarder
import app.ratingdetails.RatingErrorNotifier
import app.ratingdetails.RatingErrorReporter
import app.ratingdetails.RatingErrorResetCollector
import app.ratingdetails.RatingResponseHandler
import javax.inject.Inject
import okhttp3.MultipartBody

@HiltViewModel
class RatingDetailsViewModel @Inject constructor(
    internal val storeRepository: StoreRepository,
    internal val languageWords: LanguageWords,
) : BaseViewModel() {
    /**
     * isFromProduct is passed through unchanged to the response handler.
     */
    fun loadRatingDetails(orderId: Long, isFromProduct: Boolean) {
        // Each request reports failure through its own error action type, so the screen can tell
        // which call failed.
        launchSafely(
            storeRepository.getRatingDetails(orderId),
            onSuccess = { response -> dispatchAction(RatingResponseHandler(GetRatingDetails(response), isFromProduct)) },
            onError = { message, errorBody -> dispatchAction(RatingErrorForwarder(message, errorBody)) }
        )
    }

    /**
     * saveRatingItems is the only call here that passes true to RatingResponseHandler; addReview,
     * updateReview and uploadImages pass false.
     */
    fun saveRatingItems(productId: Long, jsonItems: ArrayList<com.elmerio.models.RatingItem>) {
        launchSafely(
            storeRepository.saveRatingItems(productId, jsonItems),
            onSuccess = { response -> dispatchAction(RatingResponseHandler(SaveRatingItemsSuccess(response), true)) },
            onError = { message, errorBody -> dispatchAction(RatingErrorNotifier(message, errorBody)) }
        )
    }

    /**
     * itemsReviewJson is a Long despite its name and goes to the repository unchanged.
     */
    fun addReview(productId: Long, comment: String, rating: Float, itemsReviewJson: Long) {
        launchSafely(
            storeRepository.addReview(productId, comment, rating, itemsReviewJson),
            onSuccess = { response -> dispatchAction(RatingResponseHandler(AddReviewSuccess(response), false)) },
            onError = { message, errorBody -> dispatchAction(RatingErrorReporter(message, errorBody)) }
        )
    }

    fun updateReview(reviewId: Long, comment: String, rating: Float) {
        launchSafely(
            storeRepository.updateReview(reviewId, comment, rating),
            onSuccess = { response -> dispatchAction(RatingResponseHandler(UpdateReviewSuccess(response), false)) },
            onError = { message, errorBody -> dispatchAction(RatingErrorDispatcher(message, errorBody)) }
        )
    }

    /**
     * If the upload fails, a RatingErrorResetCollector is dispatched instead of a success handler.
     */
    fun uploadImages(fileList: ArrayList<MultipartBody.Part>) {
        launchSafely(
            storeRepository.uploadImages(fileList),
            onSuccess = { response -> dispatchAction(RatingResponseHandler(UploadImagesSuccess(response), false)) },
            onError = { message, errorBody -> dispatchAction(RatingErrorResetCollector(message, errorBody)) }
        )
    }
}
