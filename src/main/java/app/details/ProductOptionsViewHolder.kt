/*
 * Hosts a product's option picker and an installments list inside one RecyclerView row. Outside
 * code fills the nullable listener and settings fields, and bindDetails copies the listeners into
 * the options view before binding the product. The callback objects built at construction are each
 * given this holder plus an index. A total-cost listener, attached on each bind, reports prices to
 * totalCostCallback and recomputes installment amounts.
 */
package app.details

import adapters.InstallmentsAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.SectionProductDescriptionDigitalDesignBinding as ProductDetailsBinding
import app.decoration.DividerItemDecoration
import app.productdetails.ScrollToCommentsLambda
import app.productdetails.ShowImageSliderLambda
import app.util.StoreSettingsReader
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import app.details.InstallmentPriceUpdaterV2 as HolderCallback

class ProductOptionsViewHolder(val binding: ProductDetailsBinding) : ViewHolder(binding.root) {

    var uploadImageClickListener: ((Long?) -> Unit)? = null
    var totalCostCallback: ((String?, String?) -> Unit)? = null
    var toggleListener: ((Boolean) -> Unit)? = null
    var setLocationClickListener: ((Long?, String?, Boolean?) -> Unit)? = null
    var uploadFileClickListener: ((Long?, ArrayList<ProductOption.OptionValue>?) -> Unit)? = null
    var selectColorClickListener: ((Long?, String?) -> Unit)? = null
    var settingsValues: StoreSettingsReader? = null
    var languageWords: LanguageWords? = null

    /**
     * Handed over by ProductDetailsAdapter with the other details-row callbacks: the header's
     * updater, the image slider and the scroll-to-comments callbacks.
     */
    var headerUpdater: Function<*>? = null
    var detailsCallback: ShowImageSliderLambda? = null
    var detailsActionCallback: ScrollToCommentsLambda? = null
    /**
     * Created once per holder and attached to rvInstallments in init, so the list keeps the same
     * adapter across binds.
     */
    val optionsAdapter = InstallmentsAdapter()
    var selectedTotal = ""

    val holderCallback = HolderCallback(this)
    val dataChangeListener = DetailsCallback(this, 0)
    val imageClickListener = OptionChangeCallback(this, 0)
    val locationClickListener = OptionsForwarder3(this, 0)
    val colorClickListener = OptionChangeCallback(this, 1)
    val fileClickListener = OptionsForwarder3(this, 1)
    val quantityListener = OptionChangeCallback(this, 2)
    val removeListener = DetailsCallback(this, 1)

    init {
        val dividerItemDecoration = DividerItemDecoration(binding.root.context)
        // The decoration is added only once, here; adding it on every bind would stack another
        // divider each time the row is rebound.
        binding.rvInstallments.apply {
            addItemDecoration(dividerItemDecoration)
            adapter = optionsAdapter
        }
    }

    fun bindDetails(productDetails: ProductDetails) {
        binding.optionsView.apply {
            visibility = View.VISIBLE
            // The listener fields are read only at bind time, so assigning one later has no effect
            // on the options view until bindDetails runs again.
            onUploadImageClick = uploadImageClickListener
            // Each bind builds a fresh listener that captures this holder and this options view.
            onTotalCostChange = TotalCostChangeListener(this@ProductOptionsViewHolder, this)
            onUploadFileClick = uploadFileClickListener
            onSetLocationClick = setLocationClickListener
            onSelectColorClick = selectColorClickListener
            // The product is bound only after every listener above has been assigned.
            bindProduct(productDetails, false, true, true)
        }
    }
}
