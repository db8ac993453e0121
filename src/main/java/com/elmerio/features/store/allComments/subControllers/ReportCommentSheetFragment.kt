/*
 * Bottom sheet that confirms reporting one comment, whose id it reads from its arguments. The
 * report button's handler sends the report through AllCommentsViewModel. While that runs,
 * LoadingStateEvent puts the button into its loading state. A ReportCommentSuccess action then
 * passes the id to onReport and closes the sheet, and Cancel only closes it.
 */
package com.elmerio.features.store.allComments.subControllers

import app.store.comments.ReportCommentArgsLambda
import app.comments.PostReportCommentSuccess as ReportCommentSuccess
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SheetFragmentReportCommentBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.action.LoadingStateEvent
import app.action.UiAction
import javax.inject.Inject
import app.util.setClickHandler
import app.review.listeners.ReviewSheetClickListener

@AndroidEntryPoint
class ReportCommentSheetFragment : Hilt_ReportCommentSheetFragment<SheetFragmentReportCommentBinding, AllCommentsViewModel>() {

    var onReport: ((commentId: Long) -> Unit)? = null
    @Inject lateinit var languageWords: LanguageWords

    /**
     * Read lazily from the sheet's arguments, on first use.
     */
    internal val commentId by lazy { ReportCommentArgsLambda(this, 0).invoke() as Long }
    internal val viewModel: AllCommentsViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentReportCommentBinding =
        SheetFragmentReportCommentBinding.inflate(inflater, container, false)
            .apply { lang = languageWords }

    override fun onFirstViewCreated() {
        binding?.apply {
            // The report goes to the server; its answer's message shows and ReportCommentSuccess follows.
            btnReport.setOnClickListener(ReviewSheetClickListener(this@ReportCommentSheetFragment, 14))
            btnCancel.setClickHandler { dismissAllowingStateLoss() }
        }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.btnReport?.setLoading(action.isLoading, true)
            is ReportCommentSuccess -> {
                onReport?.invoke(commentId)
                // State loss is allowed, so the sheet can still close when the answer arrives
                // after its state was saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
