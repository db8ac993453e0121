/*
 * Bottom sheet where the user writes a note: it puts noteText into the edit field, opens the
 * keyboard, and sends taps on the send and close buttons through dispatch objects tagged 28 and 8.
 * orderId, maxLength, onNoteSaved, noteText and attachments are set by the caller, and the view
 * model is an EmptyViewModel, so these fields are the sheet's only state.
 */
package com.elmerio.features.store.cart.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.clicks.ViewClickDispatcher
import com.elmerio.bases.BaseSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import bindings.SheetFragmentWriteNoteBinding as WriteNoteBinding
import app.pageinfo.DispatchLambda
import events.EmitParsedResponseAltTypeToken
import extensions.showKeyboard
import java.util.ArrayList
import javax.inject.Inject
import app.util.onClick as setClickHandler

@AndroidEntryPoint
class WriteNoteSheetFragment : Hilt_WriteNoteSheetFragment<WriteNoteBinding, EmptyViewModel>() {

    @JvmField
    var orderId: Long = 0L

    @JvmField
    var maxLength: Int = 0

    @JvmField
    var onNoteSaved: EmitParsedResponseAltTypeToken? = null

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Copied into the edit field once the view exists, and empty by default.
     */
    var noteText: String = ""

    var attachments: ArrayList<*> = ArrayList<String>()

    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WriteNoteBinding {
        return WriteNoteBinding.inflate(inflater, container, false).apply {
            languageWords = this@WriteNoteSheetFragment.languageWords
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            etNote.setText(noteText)
            // The binding goes along with code 28, which gives the handler access to the sheet's
            // views.
            btnSendNote.setClickHandler(DispatchLambda(28, this@WriteNoteSheetFragment, this))
            // Runs after the text is set, so the keyboard opens on the filled field.
            etNote.showKeyboard()
            btnClose.setOnClickListener(ViewClickDispatcher(this@WriteNoteSheetFragment, 8))
        }
    }
}
