/*
 * Runs the review operations of a rating-details screen against StoreRepository. Each method hands
 * a repository flow to launchSafely, together with a success handler and an error handler built
 * around this view model, so results come back through it to whatever observes it.
 * RatingResponseHandler is shared by six methods, each passing a different number from 0 to 5.
 * Every error path uses its own handler class.
 */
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
import app.ratingdetails.OrderRatingResponseHandler
import app.ratingdetails.ApplicationErrorHandler
import app.ratingdetails.RatingErrorCollector
import app.api.DeleteReviewCall
import app.api.DeleteReviewInvoker
import kotlinx.coroutines.flow.flow
import app.ratingdetails.RatingResponseHandler
import javax.inject.Inject
import java.io.File

@HiltViewModel
class RatingDetailsViewModel @Inject constructor(
    internal val storeRepository: StoreRepository,
    internal val languageWords: LanguageWords,
) : BaseViewModel() {
    /**
     * isFromProduct goes only to the success handler; the request itself depends on orderId alone.
     */
    fun loadRatingDetails(orderId: Long, isFromProduct: Boolean) {
        launchSafely(
            storeRepository.getRatingDetails(orderId),
            onSuccess = OrderRatingResponseHandler(this, isFromProduct),
            onError = RatingErrorForwarder(this)
        )
    }

    /**
     * The items go as raw Gson JsonObjects, so their shape is not checked in this method.
     */
    fun saveRatingItems(productId: Long, jsonItems: ArrayList<com.google.gson.JsonObject>) {
        launchSafely(
            storeRepository.saveRatingItems(productId, jsonItems),
            onSuccess = RatingResponseHandler(this, 2),
            onError = RatingErrorNotifier(this)
        )
    }

    /**
     * itemsReviewJson is passed to the repository unchanged, as a Long.
     */
    fun addReview(productId: Long, comment: String, rating: Float, itemsReviewJson: Long) {
        launchSafely(
            storeRepository.addReview(productId, comment, rating, itemsReviewJson),
            onSuccess = RatingResponseHandler(this, 3),
            onError = RatingErrorReporter(this)
        )
    }

    fun updateReview(reviewId: Long, comment: String, rating: Float) {
        launchSafely(
            storeRepository.updateReview(reviewId, comment, rating),
            onSuccess = RatingResponseHandler(this, 4),
            onError = RatingErrorDispatcher(this)
        )
    }

    /**
     * The file list is handed over as it is; this method neither filters it nor rejects an empty
     * list.
     */
    fun uploadImages(fileList: ArrayList<File>) {
        launchSafely(
            storeRepository.uploadImages(fileList),
            onSuccess = RatingResponseHandler(this, 5),
            onError = RatingErrorResetCollector(this)
        )
    }

    /** Deletes the review [reviewId]; the answer's message comes back as OnDeleteReviewSuccess. */
    fun deleteReview(reviewId: Long) {
        // Unlike the other methods, this one builds its own flow. flow() runs DeleteReviewInvoker
        // as its body, which wraps a DeleteReviewCall holding the id and the repository.
        launchSafely(
            flow(DeleteReviewInvoker(DeleteReviewCall(reviewId, storeRepository, null), null)),
            RatingResponseHandler(this, 0),
            ApplicationErrorHandler(this)
        )
    }

    /**
     * Saves the edited review [id] (its rating, text and images); the answer's message comes back
     * as OnUpdateReviewSuccess.
     */
    fun updateOrderReview(id: Long, rating: Float, content: String, images: ArrayList<String>) {
        launchSafely(
            storeRepository.updateOrderReview(id, rating, content, images),
            RatingResponseHandler(this, 1),
            RatingErrorCollector(this)
        )
    }
}
