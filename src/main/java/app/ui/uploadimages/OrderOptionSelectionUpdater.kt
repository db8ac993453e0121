package app.ui.uploadimages

import android.os.Handler
import android.os.Looper
import app.binding.CompletionCallback
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.models.SelectedOption
import com.elmerio.views.ElmerioWebView

// Order options: updates selected option values.
class OrderOptionSelectionUpdater(
    private val fragment: OrderOptionsSheetFragment,
    private val callback: CompletionCallback,
) : (String, ArrayList<SelectedOption>) -> Unit {
    /**
     * Inserts or replaces the selection for the option tied to productId, then reports the whole
     * list.
     */
    override fun invoke(productId: String, reservationList: ArrayList<SelectedOption>) {
        // finding the order option that belongs to the booked product.
        val orderOption = fragment.productOptions?.find {
            // productId must be numeric, or toLong throws NumberFormatException. With no match,
            // the option id is null.
            it.dateProductId == productId.toLong()
        }?.id
        // creating a variable for selected option.
        val option = SelectedOption(orderOption, reservationList)

        // finding the already selected option with the same id.
        val selectedOptionValue = fragment.getSelectedOptions().find { selectedOption ->
            selectedOption.id == option.id
        }

        // checking whether the option is already selected.
        val exists =
            fragment.getSelectedOptions().any {
                it.id == option.id
            }

        // Existing entries are updated in place, so the list keeps one entry per option id.
        if (exists) {
            // replacing the values of the already selected option.
            selectedOptionValue?.value = reservationList
        } else {
            // adding this to selected order options.
            fragment.getSelectedOptions().add(option)
        }

        // Runs on the main thread 500 ms later, whatever thread the caller is on.
        Handler(Looper.getMainLooper()).postDelayed({
            callback.onComplete(fragment.getSelectedOptions())
        }, 500L)
    }

    /**
     * The date sheet's booking page: [url] embedded in [webView]. The page's chosen dates come
     * back through invoke. Nothing is loaded without a URL.
     */
    suspend fun loadWebViewUrl(url: String?, webView: ElmerioWebView) {
        if (url != null) webView.loadPage("$url&embedded=")
    }
}
