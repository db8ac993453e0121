package app.tasks2

import app.databinding.SheetFragmentEditReviewBinding as ReviewSheetBinding
import app.util.bindRatingView
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.views.widgets.ElmerioTextView

/**
 * Kind 9: the in-app review request finished; when it succeeded the review flow is shown over the
 * activity (owner is the ReviewManager, target the MainActivity).
 * Kind 23: the review sheet's rating bar changed; the expression under it follows the stars
 * (owner is the sheet's binding, target the sheet).
 */
class ReviewResultListener(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : OnCompleteListener<ReviewInfo>, SimpleRatingBar.OnRatingBarChangeListener {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (kind != 9) return
        if (task.isSuccessful) {
            (owner as ReviewManager).launchReviewFlow(target as MainActivity, task.result)
        }
    }

    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
        if (kind != 23) return
        val binding = owner as ReviewSheetBinding
        val fragment = target as EditReviewSheetFragment
        bindRatingView(rating, binding.orderRatingBinding.tvRatingExpression as ElmerioTextView, fragment.languageWords)
    }
}
