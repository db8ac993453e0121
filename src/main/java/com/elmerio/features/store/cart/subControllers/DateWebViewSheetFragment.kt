/*
 * Shows a booking page in a web view inside a bottom sheet, with the URL and title taken from the
 * arguments. Once the dialog is shown, BottomSheetHeightListener sets its height with a 30 dp
 * padding. Loading the page is left to OrderOptionSelectionUpdater.
 */
package com.elmerio.features.store.cart.subControllers

import com.elmerio.bases.BaseViewModel
import app.action.BottomSheetHeightListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentDateWebviewBinding as DateWebViewSheetBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.uploadimages.OrderOptionSelectionUpdater
import app.util.dpToPx

@AndroidEntryPoint
class DateWebViewSheetFragment : Hilt_DateWebViewSheetFragment<DateWebViewSheetBinding,EmptyViewModel>(){

    override val viewModel : EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var dateWebHelper: OrderOptionSelectionUpdater

    /** The dates picked on the booking page: its date text and the chosen values. */
    var onDatesSelected: ((String, ArrayList<String>) -> Unit)? = null

    /**
     * Null when "booking_url" is absent, and passed to loadWebViewUrl as it is.
     */
    val url by lazy { arguments?.getString("booking_url") }
    private val title by lazy { arguments?.getString("title") }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DateWebViewSheetBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // The 30 dp padding, converted to pixels for the height listener.
        val padding = dpToPx(30f)
        dialog?.setOnShowListener(BottomSheetHeightListener(true, padding))
        binding?.let {
            it.webView.setOnLoadingComplete {
            }
            it.titleView.text = title
            it.closeButton.setOnClickListener { dismiss() }
            // Runs in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch {
                dateWebHelper.loadWebViewUrl(url, it.webView)
            }
        }
    }
}
