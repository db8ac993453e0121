/*
 * Asks the user to confirm removing a cart product. The close icon and the cancel button only
 * dismiss the sheet. The delete button's click goes to a ViewClickDispatcher built with this sheet
 * and code 4.
 */
package com.elmerio.features.store.cart.subControllers

import com.elmerio.bases.BaseViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.cart.CartDeferredActionLambda
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentDeleteCartProductBinding as DeleteCartProductSheetBinding
import javax.inject.Inject
import app.util.onPositionSelected
import app.ui.clicks.ViewClickDispatcher

@AndroidEntryPoint
class DeleteCartProductSheetFragment : Hilt_DeleteCartProductSheetFragment<DeleteCartProductSheetBinding,EmptyViewModel>() {

    override val viewModel : EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Injected with the cart's deferred product actions, which this sheet can reach.
     */
    @Inject
    lateinit var cartProductActions: CartDeferredActionLambda

    @Inject
    lateinit var languageWords: LanguageWords

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DeleteCartProductSheetBinding.inflate(inflater, container, false).also {
            // Gives the layout the language words it binds its texts to.
            it.setLanguageWords(languageWords)
        }

    override fun setupViews() {
        binding?.apply {
            iconView.setOnClickListener { dismiss() }
            // Cancelling closes the sheet without touching the cart.
            btnCancel.onPositionSelected {
                dismiss()
            }
            // The confirm button runs the removal that the cart handed over, then closes.
            btnDelete.setOnClickListener(ViewClickDispatcher(this@DeleteCartProductSheetFragment, 4))
        }
    }
}
