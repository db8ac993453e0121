/*
 * Handles the review sheet's buttons, chosen by type: 0 dismisses the sheet, 1 submits the current
 * step, and any other value opens an image picker. When submitting, a zero rating sends the user
 * back to the same step through navigateTo instead of saving. In add-rating mode each step calls
 * its own view-model method, while in edit mode every step goes through submitReview.
 */
package app.review.listeners

import android.view.View
import app.databinding.SheetFragmentEditReviewBinding as ReviewSheetBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import media.ImageUtils

class ReviewSheetClickListener2(val fragment: EditReviewSheetFragment,val type: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){
            0 -> {
                // Allowing state loss lets the dismiss go ahead even after the fragment's state
                // has been saved.
                fragment.dismissAllowingStateLoss()
            }
            1 -> {


                // Add mode posts one request per step to the view model, and edit mode defers to
                // the fragment's submitReview.
                if (fragment.isAddRating()) {
                    val binding =
                        fragment.binding as ReviewSheetBinding?
                    when (fragment.currentStep()) {

                        RatedStep.RatedStore -> {

                            // The store and shipping steps read orderRatingBinding and the product
                            // step reads contentBinding, because each step has its own rating bar
                            // and comment field.
                            if (binding?.orderRatingBinding?.ratingBar?.rating == 0f) {
                                fragment.navigateTo(RatedStep.RatedStore)
                            } else {

                                fragment.viewModel.updateReview(
                                    fragment.orderId,
                                    binding?.orderRatingBinding?.commentInput?.text.toString(),
                                    binding?.orderRatingBinding?.ratingBar?.rating ?: 0f,
                                )
                            }
                        }

                        RatedStep.RatedShipping -> {
                            if (binding?.orderRatingBinding?.ratingBar?.rating == 0f) {
                                fragment.navigateTo(RatedStep.RatedShipping)
                            } else {
                                // The shipping step also sends the shipping company id, or 0L when
                                // the order rating has no shipping company.
                                fragment.viewModel.addReview(
                                    fragment.orderId,
                                    binding?.orderRatingBinding?.commentInput?.text.toString(),
                                    binding?.orderRatingBinding?.ratingBar?.rating ?: 0f,
                                    fragment.orderRating.shipping?.company?.id ?: 0L,
                                )
                            }
                        }

                        RatedStep.RatedProduct -> {
                            if (binding?.contentBinding?.ratingBar?.rating == 0f) {
                                fragment.navigateTo(RatedStep.RatedProduct)
                            } else {
                                // The product review is sent as a one-element list holding a JSON
                                // object keyed rating, comment, product_id and images.
                                fragment.viewModel.saveRatingItems(
                                    fragment.orderId,
                                    arrayListOf(JsonObject().apply {
                                        addProperty(
                                            "rating", binding?.contentBinding?.ratingBar?.rating ?: 0f
                                        )
                                        addProperty(
                                            "comment", binding?.contentBinding?.commentInput?.text.toString()
                                        )
                                        addProperty("product_id", fragment.product.id)

                                        val images = JsonArray()
                                        // Surrounding double quotes are trimmed from each path.
                                        // Each pass adds the same array under "images" again,
                                        // which replaces the earlier entry, so one array holds
                                        // every path. With no images, the "images" key is never
                                        // written.
                                        fragment.imageAdapter.images.forEach { image ->

                                            images.add(image.trim('"'))
                                            add("images", images)


                                        }
                                    }),
                                )
                            }

                        }
                    }
                } else {
                    // Edit mode picks the rating bar by step: contentBinding for the product step,
                    // and orderRatingBinding for the store and shipping steps.
                    val binding =
                        fragment.binding as ReviewSheetBinding?
                    if (fragment.currentStep() == RatedStep.RatedProduct){
                        if (binding?.contentBinding?.ratingBar?.rating == 0f) {
                            fragment.navigateTo(RatedStep.RatedProduct)
                        } else {
                            fragment.submitReview()
                        }
                    }else{
                        if (binding?.orderRatingBinding?.ratingBar?.rating == 0f) {
                            fragment.navigateTo(fragment.currentStep())
                        } else {
                            fragment.submitReview()
                        }

                    }
                }
            }
            else -> {
                fragment.comment = null
                val binding =
                    fragment.binding as ReviewSheetBinding?

                // remaining image slots out of three
                val maxReachedStatus =
                    3 - (binding?.orderRating?.products?.find { it.product?.id == fragment.product.id }?.feedback?.images?.size ?: 0)

                // For example, a product with one saved image gives 3 - 1 = 2 and opens
                // updateSignalTwo. A product with no matching entry or no image list counts as 0
                // images and opens updateSignalThree. A product with three images gives 0 and
                // opens no picker.
                when (maxReachedStatus) {
                    3 -> {
                        fragment.updateSignalThree.launch(ImageUtils.pickImageRequest())
                    }

                    2 -> {
                        fragment.updateSignalTwo.launch(ImageUtils.pickImageRequest())
                    }

                    1 -> {
                        fragment.updateSignal.launch(ImageUtils.pickImageRequest())
                    }
                }
            }
        }
    }
}
