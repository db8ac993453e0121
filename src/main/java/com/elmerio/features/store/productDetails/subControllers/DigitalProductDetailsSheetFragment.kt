/*
 * Fills a bottom sheet's views from one ProductDetails parcelable, read lazily from the fragment's
 * arguments, with label texts looked up in the injected LanguageWords. setupViews runs the bind
 * steps in a fixed order. The description step is the first to read productDetails, so a missing
 * argument throws there and no later section binds. Every step reads the same productDetails and
 * skips its view work when the binding is null. Branch selection opens a sheet on the parent
 * fragment manager, while both size-guide triggers open a new sheet on this fragment's child
 * manager.
 */
package com.elmerio.features.store.productDetails.subControllers

import androidx.core.os.bundleOf
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import app.customfield.CustomFieldsAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentDigitalProductDetailsBinding as DigitalProductDetailsSheetBinding
import javax.inject.Inject
import app.util.StoreSettingsReader as SettingsManager
import app.util.ViewUtils
import app.util.ElmerioUtils.isRtlLanguage
import app.util.setClickHandler
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment

/**
 * Bottom sheet with a product's description, weight/size table, branch availability and custom
 * fields, all read from the "arg_product_details" argument.
 */
@AndroidEntryPoint
class DigitalProductDetailsSheetFragment :
    Hilt_DigitalProductDetailsSheetFragment<DigitalProductDetailsSheetBinding, ProductDetailsViewModel>() {

    /**
     * Scoped to this fragment by viewModels(); createViewModel hands this same instance to the
     * base class.
     */
    val viewModel: ProductDetailsViewModel by viewModels()
    /**
     * One adapter per fragment instance; bindCustomFields fills it, sets its click listener and
     * attaches it to the recycler only when the custom field list is non-null.
     */
    private val customFieldsAdapter = CustomFieldsAdapter()

    /** Set by the product screen when it opens this sheet: the sheet's, the product's and the details' callbacks. */
    var onSheetAction: (() -> Unit)? = null
    var onProductAction: ((Any?) -> Unit)? = null
    var onDetailsAction: ((Any?) -> Unit)? = null

    /** Run by the sheet's click listener for any kind but 0 (closing); nothing when unset. */
    var availabilityHelper: (() -> Unit)? = null

    /** The details callback, under the name the sheet's merged actions read it by. */
    val detailsBinder get() = onDetailsAction

    /**
     * Read on first access. If the "arg_product_details" parcelable argument is missing, this throws
     * IllegalStateException, so every bind step needs it.
     */
    val productDetails: ProductDetails by lazy {
        arguments?.getParcelable<ProductDetails>("arg_product_details")
            ?: throw IllegalStateException("Product details required")
    }

    /**
     * Every bind step reads label texts from it, and Hilt injects it when the fragment is
     * attached, so it is usable by the time setupViews runs.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Read once, to decide whether long-press is disabled on the description.
     */
    @Inject
    lateinit var settingsManager: SettingsManager

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DigitalProductDetailsSheetBinding {
        // Passes false for attachToParent, since the fragment adds the returned root view itself.
        return DigitalProductDetailsSheetBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ProductDetailsViewModel = viewModel

    /**
     * The size-guide click is wired twice: on sizeGuideButton in bindReadMoreSection and on
     * showSizeGuidesText in bindSizeIconAndAction. Both open the same sheet.
     */
    override fun setupViews() {
        setShowListenerWithOptions(this, true, 0, 2)
        bindReadMoreSection()
        bindWeightAndSize()
        bindAvailability()
        bindCustomFields()
        bindSizeIconAndAction()
    }

    private fun bindReadMoreSection() {
        binding?.apply {
            swipeRefresh.visibility = View.VISIBLE
            // The listener clears the spinner at once, so a pull only flashes the indicator and
            // reloads nothing.
            swipeRefresh.setOnRefreshListener { swipeRefresh.isRefreshing = false }
            tvShowMoreText.text = languageWords.pages.products["read_more"]
            tvShowMoreText.setTextColor(app.util.primaryColor())
            val primaryColorList = ColorStateList.valueOf(app.util.primaryColor())
            readMoreIcon.imageTintList = primaryColorList
            // This static switch applies to every WebView in the app process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false)
            webViewProductDetails.isScrollContainer = false
            webViewProductDetails.settings.domStorageEnabled = true
            // Colour 0 is fully transparent, so the sheet's background shows behind the HTML.
            webViewProductDetails.setBackgroundColor(0)
            // A plain WebViewClient makes links open inside this web view instead of handing them
            // to another app.
            webViewProductDetails.webViewClient = object : WebViewClient() {}
            // The fifth and ninth parameters are the new and old bottom edges; with the web view's
            // top at 0 they equal its heights. On the first layout that gives it content, for
            // example old bottom 0 and new bottom 640, the container's height is fixed at 640
            // pixels. Later relayouts from a non-zero bottom leave it alone, until read more
            // switches it to wrap content.
            webViewProductDetails.addOnLayoutChangeListener { _, _, _, _, newBottom, _, _, _, oldBottom ->
                val oldHeight = oldBottom
                val newHeight = newBottom
                if (oldHeight == 0 && newHeight != 0) {
                    webViewContainer.updateLayoutParams {
                        height = newHeight
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
            sizeGuidesTitle.text = languageWords.pages.products["size_guides"]
            showSizeGuidesText.text = languageWords.pages.products["show_size_guides"]
            detailsTitle.text = languageWords.pages.products["detials"]
            // Each tap builds a new size guide sheet on the child fragment manager, so it belongs
            // to this sheet.
            sizeGuideButton.setOnClickListener {
                val sizeGuideSheet = SizeGuideSheetFragment.newInstance()
                sizeGuideSheet.show(childFragmentManager, sizeGuideSheet.tag)
            }
            swipeRefresh.visibility = View.VISIBLE
            swipeRefresh.setOnRefreshListener { swipeRefresh.isRefreshing = false }
            WebView.setWebContentsDebuggingEnabled(false)
            webViewProductDetails.isScrollContainer = false
            webViewProductDetails.settings.domStorageEnabled = true
            webViewProductDetails.setBackgroundColor(0)
            webViewProductDetails.webViewClient = object : WebViewClient() {}
        }
        // A null description leaves the container's visibility as the layout set it; only a
        // non-null one is measured.
        val rawProductDetail = productDetails.description
        if (rawProductDetail != null) {
            // Descriptions of 15 characters or more are loaded; a 10-character one hides the
            // container instead.
            if (rawProductDetail.length > 14) {
                binding?.apply {
                    webViewContainer.visibility = View.VISIBLE
                    if (!settingsManager.isContentCopyrightHidden()) {
                        webViewProductDetails.setOnLongClickListener {
                            return@setOnLongClickListener true
                        }
                        webViewProductDetails.isLongClickable = false
                    }
                    // The text direction for the HTML comes from isRtlLanguage() at bind time.
                    ViewUtils.loadHtml(webViewProductDetails, rawProductDetail, isRtlLanguage())
                    // Read more is one-way: it frees the container from the height fixed by the
                    // layout listener so the full content shows, then hides its own text and icon.
                    // Nothing shows them again.
                    tvShowMoreText.setClickHandler {
                        webViewContainer.updateLayoutParams {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        tvShowMoreText.visibility = View.GONE
                        readMoreIcon.visibility = View.GONE
                    }
                }
            } else {
                binding?.webViewContainer?.visibility = View.GONE
            }
        }
    }

    private fun bindWeightAndSize() {
        binding?.apply {
            // The table shows if any one of these holds: a weight label, a true hasSizeGuide or a
            // non-empty sku. A null hasSizeGuide counts as false, and when none hold the table
            // keeps its layout visibility.
            if (productDetails.weightLabel != null || productDetails.hasSizeGuide == true || !productDetails.sku.isNullOrEmpty()) {
                weightAndSizeTable.also {
                    it.visibility = View.VISIBLE
                    it.setData(productDetails)
                }
            }
        }
    }

    private fun bindAvailability() {
        val productAvailabilityList = productDetails.productAvailabilityList
        // This is the first entry flagged as selected; with none flagged it is null, and the scope
        // name, label and colour below are set from null.
        val currentProductAvailability = productAvailabilityList.firstOrNull { it.selected == true }
        binding?.apply {
            // Shown only for two or more branches: a single entry still gets its name and label
            // filled, but the container is gone.
            availabilityContainer.visibility =
                if (productAvailabilityList.isNotEmpty() && productAvailabilityList.size > 1) View.VISIBLE else View.GONE
            if (productAvailabilityList.isNotEmpty()) {
                availabilityScopeName.text = currentProductAvailability?.name
                availabilityLabel.text = currentProductAvailability?.availability?.label
                availabilityLabel.setTextColor(
                    ViewUtils.parseColor(
                        currentProductAvailability?.availability?.color
                    )
                )
            }
            selectBranchButton.text =
                languageWords.pages.products["select_branch"]
            // The branch sheet gets the full list under "scopes" and opens on the parent fragment
            // manager, so it is not a child of this sheet.
            selectBranchButton.setOnClickListener {
                val selectBranchSheet = BranchesSheetFragment()
                selectBranchSheet.arguments = bundleOf("scopes" to productAvailabilityList, "is_selectable" to true)
                selectBranchSheet.show(
                    parentFragmentManager,
                    BranchesSheetFragment::class.java.canonicalName
                )
            }
        }
    }

    private fun bindCustomFields() {
        // A null list skips the whole step, leaving the recycler without an adapter; an empty list
        // attaches the adapter but hides the recycler. Compact mode starts at two fields, so a
        // single field is drawn in full.
        productDetails.customFields?.also { customFields ->
            customFieldsAdapter.updateItems(
                languageWords = languageWords, items = customFields, compact = customFields.size > 1
            )
            binding?.apply {
                customFieldsRecycler.also { rv ->
                    rv.visibility = if (customFields.isNotEmpty()) View.VISIBLE else View.GONE
                    rv.adapter = customFieldsAdapter
                }
            }
            // The clicked id must belong to this list, since first throws NoSuchElementException
            // otherwise. A link containing "tel:" opens the dialer with the number filled in,
            // which needs no call permission; any other link does nothing here.
            customFieldsAdapter.listener = { id -> val customField = customFields.first { it.id == id }
                val link = customField.urlDetailsLink
                if (!link.isNullOrEmpty() && link.contains("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(link)))
                }
            }
        }
    }

    private fun bindSizeIconAndAction() {
        binding?.apply {
            sizeGuideContainer.also {
                // This step can only show the container; without a true hasSizeGuide it keeps its
                // layout visibility.
                if (productDetails.hasSizeGuide == true) {
                    it.visibility = View.VISIBLE
                }
            }
            showSizeGuidesText.setOnClickListener {
                val sizeGuideSheet = SizeGuideSheetFragment.newInstance()
                sizeGuideSheet.show(childFragmentManager, sizeGuideSheet.tag)
            }
        }
    }

}
