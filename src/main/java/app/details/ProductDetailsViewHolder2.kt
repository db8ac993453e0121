/*
 * Binds one product's details page inside a RecyclerView item. The constructor wires the
 * installment list, the embedded WebView and the quantity view once. bindDetails then fills the
 * options, quantity, size guide and selected-options sections for each product. Callback fields
 * are set by the owner and forwarded into child views during bindDetails, so they must be assigned
 * before it runs. When the options view reports a new total, the holder splits it over each
 * installment plan and, 200 ms later on the main thread, pushes the plans, currency and shipping
 * text into their views.
 */
package app.details

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import adapters.InstallmentsAdapter
import adapters.OptionsAdapter
import app.customfield.CustomFieldsAdapter
import app.decoration.DividerItemDecoration
import comments.CommentsAdapter
import app.databinding.ProductDetailsBinding2
import app.productdetails.AnimationState
import app.productdetails.ProductDetailsActionLambda2
import app.productdetails.ProductDetailsActions
import app.productdetails.ProductDetailsLambda
import app.productdetails.ProductOptionsLoader
import app.productdetails.StoreLambdaDispatcher
import app.productdetails.OptionValueNamesCallback
import app.productdetails.ScrollToCommentsLambda
import app.productdetails.ShowImageSliderLambda
import app.pageinfo.DispatchLambda
import app.util.AppConfigHolder
import app.util.FullscreenChromeClient
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.ViewUtils
import app.util.TextViewFactory
import app.util.ComposeUtils
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import android.os.Handler
import android.os.Looper
import app.details.InstallmentsLambda as DescriptionLoader
import app.details.OptionsForwarder3Owner as DetailsEventLambda
import app.details.OptionsValueLambda as DetailsActionLambda
import app.details.PageWebViewClient as ArticleListEvent

class ProductDetailsViewHolder2(
    val binding:ProductDetailsBinding2 ,
    val isCompact: Boolean,
    val isReadOnly: Boolean,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the owner after construction and null until then. bindDetails copies
     * uploadFileCallback, fileUploader, locationPicker and colorPicker into the options view when
     * it binds, so a later assignment does not reach a view that is already bound.
     */
    var sizeGuide: StoreSettingsReader? = null
    var languageWords: LanguageWords? = null
    var contentSection: ProductDetailsLambda? = null
    var sectionOne: ProductDetailsLambda? = null
    var productDetails: ProductDetails? = null
    var cartCallback: ProductDetailsActionLambda2? = null
    var installmentCallback: ProductOptionsLoader? = null
    var uploadImageCallback: ProductDetailsLambda? = null
    var uploadFileCallback: ProductDetailsLambda? = null
    var locationCallback: ProductDetailsActionLambda2? = null
    var colorCallback: ProductDetailsLambda? = null
    var quantityCallback: AnimationState? = null
    var sizeGuideCallback: ProductDetailsLambda? = null
    var shareCallback: ProductDetailsLambda? = null
    var wishlistCallback: ProductDetailsActionLambda2? = null
    /**
     * Read through this field each time the total changes rather than captured at bind time, so
     * replacing it takes effect without rebinding; it receives the formatted total and the
     * previous price.
     */
    var totalCostCallback: ((String?, String?) -> Unit)? = null
    var dateCallback: DispatchLambda? = null
    var locationPicker: StoreLambdaDispatcher? = null
    var fileUploader: OptionValueNamesCallback? = null
    var colorPicker: ProductDetailsActions? = null
    var viewClickCallback: ProductDetailsLambda? = null

    /**
     * What ProductDetailsAdapter hands over for the comments tab (the comments adapter's like and
     * report clicks, the send cell's send and sign-in clicks), the header's updater, the image and
     * scroll callbacks, and the branch list click that DispatchingClickListener 8 calls.
     */
    var commentClickCallback: ProductDetailsLambda? = null
    var commentOptionsCallback: ProductDetailsLambda? = null
    var onSendFeedbackClick: ProductDetailsLambda? = null
    var onSignClick: ProductDetailsActionLambda2? = null
    var headerUpdater: Function<*>? = null
    var detailsCallback: ShowImageSliderLambda? = null
    var detailsActionCallback: ScrollToCommentsLambda? = null
    var viewExtended: ProductDetailsLambda? = null

    val mediaCache =CustomFieldsAdapter()
    val selectedOptionsAdapter= OptionsAdapter(0)
    val optionsAdapter= InstallmentsAdapter()
    val eventTracker= CommentsAdapter()
    /**
     * Read when the delayed installment update runs, not when the total changes, so setData gets
     * the value current 200 ms later.
     */
    var pendingTitle: String = ""
    val descriptionLoader= DescriptionLoader(this)

    /**
     * Tab tags compared in TabStyleListener: a tab tagged commentsTabKey hides the details
     * container, and one tagged detailsTabKey hides the comments container.
     */
    val detailsTabKey = "details"
    val commentsTabKey = "comments"

    init {
        // The installment plans list gets its divider and optionsAdapter once here; bindDetails
        // only replaces optionsAdapter's data.
        binding.recyclerThree.run {
            addItemDecoration(DividerItemDecoration(binding.root.context))
            adapter = optionsAdapter
        }

        // Static call, so it turns off remote debugging for every WebView in the app process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webView.apply {
            isScrollContainer = false
            settings.domStorageEnabled = true

            setBackgroundColor(Color.TRANSPARENT)

            webViewClient = ArticleListEvent(1)
            // The integer passed to OptionsClickLambda selects its handling; this instance is
            // given to FullscreenChromeClient as its listener.
            val fullscreenListener = OptionsClickLambda(this@ProductDetailsViewHolder2, 0)
            webChromeClient = FullscreenChromeClient(fullscreenListener)
            addOnLayoutChangeListener(
                WebLayoutChangeListener(
                    this, this@ProductDetailsViewHolder2, binding, 1
                )
            )
        }

        binding.quantityView.onChangeQuantity = OptionsClickLambda(this, 1)
    }

    /**
     * Property initializers and init blocks run in source order, so these instances are created
     * after init has finished and cannot be used from it; init builds its own OptionsClickLambda
     * instances instead.
     */
    val onOptionsAction = OptionsClickLambda(this, 2)
    val onDetailsAction = DetailsActionLambda(this, 0)
    val onDetailsEvent = DetailsEventLambda(this, 0)
    val onSecondaryDetailsAction = DetailsActionLambda(this, 1)
    val onSecondaryDetailsEvent = DetailsEventLambda(this, 1)
    val onExtraDetailsAction = DetailsActionLambda(this, 2)
    val onExtraOptionsAction = OptionsClickLambda(this, 3)

    /**
     * Builds a tab label with a fresh view id, end ellipsis, the kadCoal colour, two 8 dp size
     * arguments and the MEDIUM typeface. TabStyleListener later recolours it and switches it
     * between BOLD and MEDIUM.
     */
    fun createLabel(text: String): ElmerioTextView {
        val tabLayout = binding.tabLayout
        val ctx = tabLayout.context
        return TextViewFactory.createTextView(
            ctx,
            text,
            View.generateViewId(),
            TextUtils.TruncateAt.END,
            ViewUtils.getColor(tabLayout, R.color.kadCoal),
            ViewUtils.toPx(8F),
            ViewUtils.toPx(8F),
            FontTypeface.MEDIUM
        )
    }

    /**
     * Runs for each product bound to this holder and sets click handlers, adapters and
     * visibilities again every time. word supplies the size guide label and the delayed
     * installment, currency and shipping texts.
     */
    fun bindDetails(product: ProductDetails, word: LanguageWords) {
        with(binding) {
            // First pass: the options container is shown when the product has any option and its
            // type is not "booking".
            optionsContainer.visibility =
                if (product.options.isNotEmpty() && product.type != "booking") View.VISIBLE else View.GONE

            tvEditOptions.let { view ->
                ElmerioUtils.setClickHandler(view, OptionsClickLambda(this@ProductDetailsViewHolder2, 6))

                selectedOptionsAdapter.updateList(ArrayList(product.cachedSelectedOptions))
                rvSelectedOption.apply {
                    adapter = selectedOptionsAdapter
                    isVisible = product.cachedSelectedOptions.isNotEmpty()
                }

                // Replaces the assignment above: visible only if at least one option has condition
                // Always and is not named "splitter". For example, a splitter marked Always plus
                // one option with another condition gives GONE.
                optionsContainer.visibility = product.options.filter {
                    it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
                }.toList().let { if (it.isEmpty()) View.GONE else View.VISIBLE }


                // Menu style covers the DigitalCards layout and the menu theme, and such products
                // never take the separate-window branch.
                val isMenuStyle = AppConfigHolder.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || ElmerioUtils.isMenuTheme()
                // showInSeparateWindow is compared with true, so a null setting counts as false.
                // This branch lists the selected options and hides the quantity controls.
                if (AppConfigHolder.productDetailsStyle.showInSeparateWindow == true && !isMenuStyle) {
                    tvEditOptions.let { ElmerioUtils.setClickHandler(it, OptionsClickLambda(this@ProductDetailsViewHolder2, 7))}
                    selectedOptionsAdapter.updateList(ArrayList(product.cachedSelectedOptions))
                    rvSelectedOption.apply {
                        adapter = selectedOptionsAdapter
                        isVisible = product.cachedSelectedOptions.isNotEmpty()
                    }
                    quanitiyContainer.isVisible = false
                } else {
                    // Quantity shows only when hideQuantity is exactly false (null hides it) and
                    // maxItemsPerUser is not 1. For example, false with 1 hides it, while false
                    // with 5 or null shows it.
                    quanitiyContainer.isVisible =
                        product.hideQuantity == false && product.maxItemsPerUser != 1
                    quantityView.run {
                        bindProduct(product)
                        isVisible = product.hideQuantity == false && product.maxItemsPerUser != 1
                    }

                    // Only here does tvEditOptions become the size guide link, labelled with the
                    // "size_guides" word; without a size guide, both it and its arrow are hidden.
                    if (product.hasSizeGuide == true) {
                        tvEditOptions.text = ComposeUtils.getWord(word, "size_guides")
                        ElmerioUtils.setClickHandler(tvEditOptions, OptionsClickLambda(this@ProductDetailsViewHolder2, 8) )
                        tvEditOptions.isVisible = true
                        ivArrow.isVisible = true
                    } else {
                        tvEditOptions.isVisible = false
                        ivArrow.isVisible = false
                    }

                    (optionsView).run {
                        visibility = View.VISIBLE
                        onUploadImageClick = uploadFileCallback
                        // Called by the options view with the formatted total, the total without
                        // the dash and the previous price. A null totalWithoutDash is parsed as an
                        // empty string.
                        onTotalCostChange = { total, totalWithoutDash, previousPrice ->
                            totalCostCallback?.invoke(total, previousPrice)
                            val totalCost = ElmerioUtils.parseToDouble(totalWithoutDash.orEmpty())
                            // Spread the total over the number of installments of each plan
                            val installmentList = settingsManager.getInstallments().filterNotNull().map {
                                it.copy().apply {
                                    // A plan whose installments is null counts as one payment; for
                                    // example, a total of 300 with 3 installments gives 100 per
                                    // payment. The amount is set on a copy of each plan.
                                    amount = totalCost / (installments?.toInt() ?: 1)
                                }
                            }.toList()
                            Handler(Looper.getMainLooper()).postDelayed({
                                optionsAdapter.setData(ArrayList(installmentList), word, settingsManager.getPaymentMethods(), pendingTitle)
                                currencyView.updateList(word)
                                htmlTxtView.setupHtml(word.shippingTaxDescription)
                            }, 200)

                        }
                        onUploadFileClick = fileUploader
                        // Wraps the picker in a three-argument lambda that forwards id, title and
                        // saved; a null picker leaves onSetLocationClick null.
                        onSetLocationClick = locationPicker?.let { { id, title, saved -> it(id, title, saved) } }
                        onSelectColorClick = colorPicker
                        bindProduct(product, false, true, false)
                    }
                }
            }
        }
    }
}
