/*
 * A bottom sheet that asks the user to confirm deleting one review and runs the deletion through
 * RatingDetailsViewModel. A confirm click calls deleteReview with the id read from the arguments.
 * The view model's LoadingStateEvent puts the confirm button into its loading state, and
 * OnDeleteReviewSuccess passes that same id to callback. The title, the message and the button
 * tint are set once in initViews from LanguageWords and the primary color.
 */
package com.elmerio.features.store.ratingDetails.subControllers

import utils.color
import app.util.withAlphaFactor
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.BasicHiltSheetFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ratingdetails.OnDeleteReviewSuccess
import javax.inject.Inject
import app.action.LoadingStateEvent
import app.action.UiAction
import app.databinding.SheetFragmentDeleteReviewBinding

@AndroidEntryPoint
class DeleteReviewSheetFragment : Hilt_DeleteReviewSheetFragment<SheetFragmentDeleteReviewBinding, RatingDetailsViewModel>() {

    internal val viewModel by viewModels<RatingDetailsViewModel>()

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Set by whoever opens the sheet. If it stays null, a successful delete is reported to no one
     * from here.
     */
    var callback: ((Long) -> Unit)? = null

    /**
     * Read from the arguments on first use, either the first confirm click or a success action,
     * and reused after that.
     */
    internal val reviewId by lazy { getReviewIdArgument() }

    override fun onAction(action: UiAction) {
        super.onAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.confirmButton?.setLoading(action.isLoading, true)

            is OnDeleteReviewSuccess -> {
                // Receives the id that was deleted, the same value the confirm click sent.
                callback?.invoke(reviewId)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SheetFragmentDeleteReviewBinding {
        return SheetFragmentDeleteReviewBinding.inflate(inflater, group, false).also {
            it.languageWords = languageWords
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {
        val binding = binding ?: return

        // Joins the checkout "delete" word and the "filter_rating" label with one space.
        val title = "${languageWords.pages.checkout["delete"]} ${languageWords.pages.categories["filter_rating"]}"
        binding.titleText.text = title

        // The ":field" placeholder in the confirm text is replaced by the rating label, or removed
        // if that label is missing. If "delete_confirm" is missing, message is null.
        val message = languageWords.common.messages["delete_confirm"]
            ?.replace(":field", languageWords.pages.categories["filter_rating"] ?: "")
        binding.messageText.text = message


        binding.confirmButton.setOnClickListener {
            viewModel.deleteReview(reviewId)
        }
        binding.btnCancel.setOnClickListener {
            // Cancel only closes the sheet; no request is sent.
            dismiss()
        }

        // The enabled and disabled states get separate tints, so a disabled button looks different
        // from an active one.
        binding.confirmButton?.binding?.submit?.let { materialButton ->
            val activeColor = binding.confirmButton.color(R.color.colorPrimary)
            // ColorStateList picks the first state set that matches, so order matters: an enabled
            // button matches the first entry, and any other falls through to the second.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),        // enabled
                    intArrayOf(-android.R.attr.state_enabled)        // disabled
                ),
                intArrayOf(
                    activeColor,                                     // active when enabled
                    withAlphaFactor(0.10f, activeColor)              // faded when disabled
                )
            )
            materialButton.backgroundTintList = colorStateList
        }
    }
}
