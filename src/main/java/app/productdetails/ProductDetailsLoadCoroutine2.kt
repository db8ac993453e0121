/*
 * Fills a ProductDetails object with optional sections loaded concurrently in the caller's
 * coroutine scope. Each section starts as an async job only when its setting is on, and most also
 * need skipFetch to be false; a section that is not started stays null and leaves its details
 * field unchanged. After every job finishes, the results are cast and assigned onto the passed
 * details, which is modified in place and returned.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.Comment
import com.elmerio.models.CustomField
import com.elmerio.models.OfferModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.RatingSummary
import com.elmerio.models.StoreScope
import com.elmerio.models.SettingsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.productDetailsLoadCoroutine2(
    productId: Long,
    viewModel: ProductDetailsViewModel,
    details: ProductDetails,
    skipFetch: Boolean,
    showSpecialOffers: Boolean,
    hideBranch: Boolean
): ProductDetails {
    val s = viewModel.settingsManager

    val commentsDeferred = if (s.isShowComments() && !skipFetch) {
        async { refreshProductJob(viewModel, productId, showSpecialOffers) }
    } else null

    // The review summary also needs the comments setting, so hiding comments hides the rating
    // summary too.
    val reviewsDeferred = if (s.isRatingSummaryShown() && s.isShowComments() && !skipFetch) {
        async { loadReviewSummary(viewModel, productId) }
    } else null

    // Related products are skipped when the showSpecialOffers argument is true.
    val relatedDeferred = if (s.isRelatedProductsEnabled() && !showSpecialOffers && !skipFetch) {
        async { loadRelatedProducts(viewModel, productId) }
    } else null

    // Custom fields and special offers ignore skipFetch and load whenever their setting is on.
    val fieldsDeferred = if (s.getFeatures().contains(SettingsModel.Store.Feature.CUSTOM_FIELDS.value)) {
        async { loadCustomFieldsJob(viewModel, productId) }
    } else null

    // The store's showSpecialOffers setting decides whether offers load; the parameter of the same
    // name is only passed into the loader.
    val pricesDeferred = if (s.settingsModel?.store?.storeSettings?.productSettings?.showSpecialOffers == true) {
        async { loadSpecialOffers(viewModel, productId, details, showSpecialOffers) }
    } else null

    // Availability loads only for stores scoped by branch, and not when hideBranch or skipFetch is
    // set.
    val availabilityDeferred = if (s.hasScope() && s.getProductScope() == SettingsModel.Store.ProductScope.BRANCH
        && !hideBranch && !skipFetch
    ) {
        async { likeCommentJob(viewModel, productId) }
    } else null

    // All requests run in parallel; results are applied only after every one has finished
    val commentList = commentsDeferred?.await()
    val reviewSummary = reviewsDeferred?.await()
    val relatedList = relatedDeferred?.await()
    val fieldList = fieldsDeferred?.await()
    val offerList = pricesDeferred?.await()
    val availabilityList = availabilityDeferred?.await()

    // Each cast assumes its job returned the concrete list or summary type; a mismatch throws
    // here, after all requests have completed.
    commentList?.let { details.comments = it as ArrayList<Comment> }
    reviewSummary?.let { details.reviewSummary = it as RatingSummary }
    relatedList?.let { details.relatedProducts = it as ArrayList<Product> }
    fieldList?.let { details.customFields = it as ArrayList<CustomField> }
    offerList?.let { details.allOffers = it as ArrayList<OfferModel> }
    availabilityList?.let { details.productAvailabilityList = it as ArrayList<StoreScope> }

    return details
}
