/*
 * Confirmation sheet for deleting search history. It fills its title, message and two buttons from
 * languageWords and passes each button press to sheetHelper, which the caller must assign before
 * either button is tapped. It keeps no state of its own, and its view model is an EmptyViewModel.
 */
package com.elmerio.features.store.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.util.setClickHandler
import app.util.setFontTypeface
import app.databinding.SheetFragmentAlertDeleteSearchHistoryBinding as AlertDeleteSearchHistorySheetBinding
import javax.inject.Inject
import app.search.SearchFragmentActions2

class AlertDeleteSearchHistorySheetFragment :
    Hilt_AlertDeleteSearchHistorySheetFragment<AlertDeleteSearchHistorySheetBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    lateinit var sheetHelper: SearchFragmentActions2

    private val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AlertDeleteSearchHistorySheetBinding.inflate(inflater, container, false)

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun bindViews() {
        binding?.run {

            tvEmptyStateTitle.apply {
                // A missing key is not an error here, because the string template writes the text
                // null in its place.
                text = "${languageWords.pages.checkout["delete"]} ${languageWords.mobileApp.strings["search_history"]}"
                setFontTypeface(FontTypeface.BOLD)
            }

            // Both lookups use !!, so a missing delete_confirm or search_history entry throws; the
            // :field placeholder in the message is replaced by the search_history word.
            tvEmptyStateSubtitle.text = languageWords.common.messages["delete_confirm"]!!.replace(
                ":field",
                languageWords.mobileApp.strings["search_history"]!!
            )

            btnConfirm.text = languageWords.common.elements["confirm"]
            btnCancel.text = languageWords.common.elements["cancel"]

            btnCancel.setClickHandler {
                sheetHelper.onActionDone()
            }

            btnConfirm.setClickHandler {
                sheetHelper.onConfirmClicked()
            }
        }
    }
}
