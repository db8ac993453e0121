/*
 * Holds the product description section of a RecyclerView list: an installments list, a
 * description web view and a list of selected options. The constructor wires the web view once,
 * with clients that reach back into this holder through CallbackForwarder and
 * WebLayoutChangeListener. Those read the listener fields at call time, so the fields can be
 * assigned after construction. bindDetails then shows or hides the option areas per product, and
 * priceUpdater rebuilds installment amounts each time a price arrives.
 */
package app.details

import adapters.InstallmentsAdapter
import adapters.OptionsAdapter
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.customfield.CustomFieldsAdapter
import app.databinding.SectionProductDescriptionDefaultDesignBinding as ProductDetailsBinding
import app.ui.recycler.SeparatorDecoration as ListItemDecoration
import app.pageinfo.DispatchLambda
import app.productdetails.ProductDetailsActionLambda2
import app.productdetails.ProductDetailsLambda
import app.productdetails.ProductOptionsLoader
import app.util.FullscreenChromeClient
import app.util.StoreSettingsReader
import app.util.click
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails

/**
 * This ViewHolder is used to create
 * the details view in [RecyclerView]
 *
 * @param binding the generated binding that contains
 * each Layout XML component to lead with.
 */
class ProductDetailsViewHolder(
    val binding: ProductDetailsBinding,
    val editable: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    // ----------------------------------
    // -------- Listeners ---------------
    // ----------------------------------

    var onOptionIdSelected: ProductDetailsLambda? = null

    /**
     * Invoked with a View by CallbackForwarder kind 0, which the web view's FullscreenChromeClient
     * holds.
     */
    var onViewClick: ProductDetailsLambda? = null

    var onItemChanged: ProductDetailsLambda? = null

    /**
     * CallbackForwarder's fallback kind invokes this with false.
     */
    var onToggle: DispatchLambda? = null

    /**
     * Invoked both by the edit-options text click set in bindDetails and by CallbackForwarder kind
     * 2.
     */
    var onEditOptionsClick: ProductDetailsActionLambda2? = null

    // ----------------------------------
    // -------- Properties --------------
    // ----------------------------------

    /**
     * Adapter for installments.
     */
    val adapter = InstallmentsAdapter()

    var optionsAdapter : ProductOptionsLoader? = null

    /**
     * Supplies installments and payment methods to priceUpdater; while null, priceUpdater hands
     * the adapter an empty list and null payment methods.
     */
    var installments : StoreSettingsReader? = null

    /**
     * While null, priceUpdater passes a new default LanguageWords instead.
     */
    var languageWords : LanguageWords? = null

    /**
     * Created once per holder and refilled on each bindDetails call.
     */
    val selectedOptionsAdapter = OptionsAdapter(0)

    val presenter = CustomFieldsAdapter()

    /**
     * Passed to the installments adapter together with the installments.
     */
    var locale: String = ""

    // ----------------------------------
    // -------- Initializer -------------
    // ----------------------------------

    init {
        binding.apply {
            ListItemDecoration(root.context).let { decor ->
                rvInstallments.addItemDecoration(decor)
                rvInstallments.adapter = adapter
            }
            // This is a static WebView setting, so it applies to every WebView in the process, not
            // only this one.
            WebView.setWebContentsDebuggingEnabled(false)
            webView.apply {
                isScrollContainer = false
                settings.domStorageEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = PageWebViewClient(0)
                webChromeClient = FullscreenChromeClient(CallbackForwarder(this@ProductDetailsViewHolder, 0))
                // Fires on each layout pass; kind 0 caps tall content only when this holder is
                // editable.
                addOnLayoutChangeListener(
                    WebLayoutChangeListener(this, this@ProductDetailsViewHolder, binding, 0)
                )
            }
        }
    }

    // ----------------------------------
    // --------- Public functions -------
    // ----------------------------------

    /**
     * Initial Binding of visible details components.
     */
    fun bindDetails(
        details: ProductDetails
    ) {
        binding.run {
            // A product with no options is hidden, and so is a booking product even when it has
            // options.
            optionsContainer.visibility = if (details.options.isEmpty() || details.type == "booking") View.GONE else View.VISIBLE
            tvEditOptions.click { onEditOptionsClick?.invoke() }
            // Receives a new ArrayList copy, not the product's own cachedSelectedOptions list.
            selectedOptionsAdapter.updateList(ArrayList(details.cachedSelectedOptions))
            rvSelectedOption.adapter = selectedOptionsAdapter
            rvSelectedOption.visibility =
                if (details.cachedSelectedOptions.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Recalculates each installment amount from the given price
     * and passes the installments to the installments adapter.
     */
    val priceUpdater = { value: Any? ->
        val mappedData = (value as Number).toDouble().let { amount ->
            installments?.getInstallments()?.filterNotNull()?.map { installment -> installment.copy().also { it.amount = amount / (it.installments?.toInt() ?: 1
            ) } } ?: listOf()
        }.let { ArrayList(it) }
        adapter.setData(mappedData, languageWords ?: LanguageWords(), installments?.getPaymentMethods(), locale)
    }
}
