package com.elmerio.bases

import androidx.viewbinding.ViewBinding
import app.action.UiAction

/**
 * Base of the small confirmation sheets: a bottom sheet whose view model is handed over as a
 * BaseViewModel, whose actions arrive in onAction, and whose views are set up in initViews.
 * VM names the view model that the sheet shares its type with.
 */
abstract class BasicHiltSheetFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBottomSheetFragment<VB, BaseViewModel>() {

    override fun onAction(action: UiAction) = Unit

    // Runs through BaseBottomSheetFragment's set-up hooks, on each view creation.
    abstract override fun initViews()

    final override fun handleAction(action: UiAction) = onAction(action)

    /** The id of the review that the sheet is about, as the opener puts it in the arguments. */
    fun getReviewIdArgument(): Long = requireArguments().getLong("feedback_id")
}
