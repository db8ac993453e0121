/*
 * Stores the edited comment on the fragment, then launches the fragment's single-image pick
 * request through updateSignal.
 */
package app.review.listeners

import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import media.ImageUtils

class CommentChangedLambda(private val fragment: EditReviewSheetFragment): (String) -> Unit {

    override fun invoke(comment: String) {
        fragment.comment = comment
        fragment.updateSignal.launch(ImageUtils.pickImageRequest())
    }

}
