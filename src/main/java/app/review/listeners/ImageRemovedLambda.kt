/*
 * Removes one image from a product review: it deletes the path from the model's feedback image
 * list and rebuilds the image adapter from that list. It then hides the images container once the
 * list is empty and passes the new count to the upload buttons.
 */
package app.review.listeners

import android.view.View
import app.databinding.SheetFragmentEditReviewBinding as ReviewSheetBinding
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.models.OrderDetailsRating

class ImageRemovedLambda(private val model: OrderDetailsRating.RatingProductModel,private val fragment: EditReviewSheetFragment): (String) -> Unit {

    override fun invoke(image: String) {
        model.feedback?.images?.apply {
            remove(image)
        }
        fragment.imageAdapter.setImages(
            model.feedback?.images ?: arrayListOf(),fragment.languageWords)
        (fragment.binding as ReviewSheetBinding?)?.contentBinding?.imagesContainer?.visibility =
            if (model.feedback?.images?.size == 0)
                View.GONE
            else
                View.VISIBLE
        fragment.updateUploadButtons(model.feedback?.images?.size)
    }

}
