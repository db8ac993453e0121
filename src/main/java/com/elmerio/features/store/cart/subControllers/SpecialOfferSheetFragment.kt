/*
 * A bottom sheet that lists special offers passed as a serializable list in the arguments, inside
 * a rounded, bordered list. Each adapter callback forwards the tapped item to this sheet's
 * CartViewModel. When the view model emits OpenOfferTag, handleAction opens the tag's category
 * screen and closes the sheet.
 */
package com.elmerio.features.store.cart.subControllers

import com.elmerio.models.OfferModel
import app.analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.cart.OpenOfferTag
import app.action.UiAction
import app.store.productscategory.CategoryParams
import com.elmerio.models.LanguageWords
import app.databinding.SheetFragmentSpecialOfferBinding
import adapters.OfferAdapter
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import javax.inject.Inject

class SpecialOfferSheetFragment :
    Hilt_SpecialOfferSheetFragment<SheetFragmentSpecialOfferBinding, CartViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Stable ids are enabled before the adapter is attached in setupViews.
     */
    private val offersAdapter = OfferAdapter().apply {
        setHasStableIds(true)
    }
    /**
     * The safe cast yields null if the argument is missing or not an ArrayList, and the sheet then
     * shows an empty list.
     */
    private val offerItems: ArrayList<OfferModel>? by lazy {
        @Suppress("UNCHECKED_CAST")
        arguments?.getSerializable("special_offers") as? ArrayList<OfferModel>
    }
    private val cartViewModel: CartViewModel by viewModels()

    override fun createViewModel(): CartViewModel = cartViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SheetFragmentSpecialOfferBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setDefaultShowListener()
        binding?.offersList?.apply {
            adapter = offersAdapter
            // Colors are resolved through the list view's own context.
            val fillColor = ViewUtils.getColor(this, R.color.gray_05)
            val strokeColor = ViewUtils.getColor(this, R.color.gray_02)
            val cornerRadius = ViewUtils.applyDimension(16f, DimensionUnit.DP)
            // The background is a 16dp-rounded fill with a 1.5dp stroke, set on the list itself
            // rather than on the sheet.
            background = DrawableFactory.createBackground(
                strokeWidth = ViewUtils.dpToPx(1.5f),
                strokeColor = strokeColor,
                cornerRadius = cornerRadius,
                fillColor = fillColor
            )
        }

        // If the special_offer key is missing, the title is null and the view shows no text.
        binding?.titleView?.text = languageWords.pages.products["special_offer"] as CharSequence?
        binding?.dismissButton?.setOnClickListener { dismiss() }

        offersAdapter.apply {
            // The adapter callbacks only forward to the view model. Tag taps come back as
            // OpenOfferTag, handled below.
            onProductsClick = { item ->
                cartViewModel.openProduct(item)
            }
            onLikeClick = { productId, liked ->
                cartViewModel.toggleWishlist(productId, liked)
            }
            onNotifyMeClick = { item, productId ->
                cartViewModel.notifyWhenAvailable(item, productId)
            }
            onTagClick = { item, _ ->
                cartViewModel.openOffer(item)
            }
            onAddToCartClick = { item, _ ->
                cartViewModel.addToCart(item)
            }
        }

        val items = offerItems ?: arrayListOf()
        offersAdapter.offers.clear()
        offersAdapter.offers.addAll(items)
        offersAdapter.notifyDataSetChanged()
        offersAdapter.flatStyle = true
    }

    /** A tapped offer tag opens the products of the tag, and the sheet closes. */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        if (action is OpenOfferTag) {
            // The tag id is widened to Long, and the other two category arguments are null.
            val params = CategoryParams.newArguments(null, null, action.tagId.toLong(), languageWords)
            navigate(R.id.action_global_tagCategoryFragment, params, null)
            // dismissAllowingStateLoss does not throw if the state has already been saved, for
            // example during navigation.
            dismissAllowingStateLoss()
        }
    }
}
