/*
 * Suspends to read the current login state, then either shows the report sheet for one comment or
 * falls back to handleReportUnavailable.
 */
package app.productdetails

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.first
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.productdetails.ProductDetailsLambda as ProductDetailsFragmentLambda

/**
 * Opens the report-comment sheet when the settings flag is set,
 * otherwise calls handleReportUnavailable.
 */
suspend fun ProductDetailsFragment.ReportCommentCoroutine(commentId: Long) {
    // first() takes only the flow's current emission and then stops collecting.
    if (userDataStore.isLoggedInFlow.first()) {
        ReportCommentSheetFragment().apply {
            arguments = bundleOf("comment_id" to commentId)
            // The sheet's report callback is a ProductDetailsLambda of kind 3 bound to this
            // fragment.
            onReport = ProductDetailsFragmentLambda(this@ReportCommentCoroutine, 3)
        }.show(childFragmentManager, "ReportCommentSheetFragment")
    } else handleReportUnavailable()
}
