/*
 * Handles stepper and rating screen clicks for RatingDetailsFragment, with variant choosing the
 * action. Variants 0 and 1 move the stepper forward or back among the store, shipping and product
 * sections. Each move plays a MotionLayout transition, updates the stepper's current step and
 * refreshes the rating actions, and the step buttons are refreshed afterwards. Some forward moves
 * pop the fragment off the navigation stack instead. Variants 2 to 5 submit the rating, with 3 and
 * 5 marked skipped, and any other variant opens an image picker for the product id in arg.
 */
package app.ratingdetails

import androidx.navigation.fragment.findNavController
import app.review.listeners.RatedStep
import app.util.MediaPickerUtils
import com.elmerio.R
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

class StepperClickHandler(
    val fragment: RatingDetailsFragment,
    val variant: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            // Forward from store depends on the next step: null pops back, product goes to the
            // product section, and any other value goes to shipping.
            0 -> {
                val f = fragment
                f.binding?.let { binding ->
                    val stepperView = binding.stepper
                    stepperView.currentRatedStep?.let { currentStep ->
                        when (currentStep) {
                            RatedStep.RatedStore -> {
                                when (stepperView.nextRatedStep) {
                                    null -> f.findNavController().popBackStack()
                                    RatedStep.RatedProduct -> {
                                        f.transitionMotionLayout(R.id.showProductSection, true)
                                        stepperView.updateRatedStep(RatedStep.RatedProduct)
                                        // Without a rating model the screen is left by popping
                                        // back instead.
                                        binding.rating?.let {
                                            f.updateRatingActions(it)
                                        } ?: f.findNavController().popBackStack()
                                    }
                                    else -> {
                                        f.transitionMotionLayout(R.id.showShippingSection, true)
                                        stepperView.updateRatedStep(RatedStep.RatedShipping)
                                        binding.rating?.let {
                                            f.updateRatingActions(it)
                                        } ?: f.findNavController().popBackStack()
                                    }
                                }
                            }
                            RatedStep.RatedShipping -> {
                                // From shipping only a next step of product moves; a different
                                // non-null next step changes nothing, while a null one pops back.
                                stepperView.nextRatedStep?.let {
                                    if (it == RatedStep.RatedProduct) {
                                        f.transitionMotionLayout(
                                            R.id.showProductSectionFromShipping,
                                            true
                                        )
                                        stepperView.updateRatedStep(RatedStep.RatedProduct)
                                        binding.rating?.let {
                                            f.updateRatingActions(it)
                                        }
                                    }
                                } ?: f.findNavController().popBackStack()
                            }
                            // Forward from the product step always pops back.
                            RatedStep.RatedProduct -> f.findNavController().popBackStack()
                            else -> {
                            }
                        }
                        // Runs after every branch, including the pops, as long as a current step
                        // exists.
                        f.updateStepButtons()
                    }
                }
            }
            1 -> {
                val f = fragment
                f.binding?.let { binding ->
                    val stepperView = binding.stepper
                    stepperView.currentRatedStep?.let { currentStep ->
                        when (currentStep) {
                            // Back from shipping goes to store whenever any previous step exists;
                            // a null previous step leaves the step unchanged.
                            RatedStep.RatedShipping -> {
                                stepperView.previousRatedStep?.let {
                                    f.transitionMotionLayout(
                                        R.id.showStoreSectionFromShipping,
                                        true
                                    )
                                    stepperView.updateRatedStep(RatedStep.RatedStore)
                                    binding.rating?.let {
                                        f.updateRatingActions(it)
                                    }
                                }
                            }
                            RatedStep.RatedProduct -> {
                                stepperView.previousRatedStep?.let {
                                    // Back from product goes to store when that is the previous
                                    // step, otherwise to shipping.
                                    if (it == RatedStep.RatedStore) {
                                        f.transitionMotionLayout(R.id.showStoreSection, true)
                                        stepperView.updateRatedStep(RatedStep.RatedStore)
                                        binding.rating?.let {
                                            f.updateRatingActions(it)
                                        }
                                    } else {
                                        f.transitionMotionLayout(R.id.showShippingSectionFromProduct, true)
                                        stepperView.updateRatedStep(RatedStep.RatedShipping)
                                        binding.rating?.let {
                                            f.updateRatingActions(it)
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        f.updateStepButtons()
                    }
                }
            }
            2 -> fragment.submitRating()
            3 -> fragment.submitRating(isSkipped = true)
            4 -> fragment.submitRating()
            5 -> fragment.submitRating(isSkipped = true)
            else -> {
                // arg must be a Number holding the product id; the pending image is cleared before
                // the new selection is stored.
                val productId = (arg as Number).toLong()
                val f = fragment
                f.pendingImage = null
                f.selectedProductId = productId
                val selectedProduct = f.binding?.rating?.products?.let { products ->
                    products.firstOrNull { rating -> rating.product?.id == f.selectedProductId }
                }
                // Up to three images per product; launch the picker allowing the remaining count
                val remain = if (selectedProduct != null) 3 - (selectedProduct.feedback?.images?.size ?: 0) else 3
                // The remaining count picks the launcher: 3 uses productImagePicker, 2 uses
                // shippingImagePicker, 1 uses storeImagePicker. For example, a product with one
                // image gives remain 2. With three or more images remain is 0 or less and nothing
                // launches. An id with no matching product gives 3.
                when (remain) {
                    3 -> {
                        f.productImagePicker.launch(MediaPickerUtils.createPickerInput())
                    }
                    1 -> {
                        f.storeImagePicker.launch(MediaPickerUtils.createPickerInput())
                    }
                    2 -> {
                        f.shippingImagePicker.launch(MediaPickerUtils.createPickerInput())
                    }
                }
            }
        }
        return Unit
    }
}
