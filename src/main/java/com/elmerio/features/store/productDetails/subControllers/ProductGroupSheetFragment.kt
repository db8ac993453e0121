/*
 * Lists a group of products in a staggered grid inside a sheet. The product list, the stable-id
 * flag and the owner of the cart view model all come from ProductGroupArgsLambda, using selectors
 * 1, 0 and 2. The view model therefore belongs to whatever owner that call returns and is not
 * scoped to the sheet. onFirstViewCreated sets the reserved height, the title and the close
 * action, configures the grid, and then submits the products and wires clicks.
 */
package com.elmerio.features.store.productDetails.subControllers

import adapters.ProductGroupAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks.ProductGroupArgsLambda
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import app.databinding.SheetFragmentProductGroupBinding
import app.decoration.SpacingItemDecoration
import app.pageinfo.ClickDispatcher
import helpers.UiUtils
import app.util.ViewUtils
import app.checkout.purchase.PaymentSheetActionLambda

class ProductGroupSheetFragment : Hilt_ProductGroupSheetFragment<SheetFragmentProductGroupBinding, CartViewModel>() {

    /**
     * Stable ids are enabled at construction, before the adapter is attached; RecyclerView throws
     * if this flag changes once observers are registered.
     */
    val adapter: ProductGroupAdapter = ProductGroupAdapter().apply { setHasStableIds(true) }
    /**
     * Unchecked cast; a null result is replaced by an empty list at submission, so the grid just
     * shows nothing.
     */
    private val products by lazy { ProductGroupArgsLambda(this, 1)() as ArrayList<com.elmerio.models.Product>? }
    private val cartViewModel: CartViewModel by viewModels(ownerProducer = { ProductGroupArgsLambda(this, 2)() as androidx.lifecycle.ViewModelStoreOwner })
    /**
     * A cast to non-null Boolean, which throws if the selector returns null or a value of another
     * type.
     */
    private val hasStableIds by lazy { ProductGroupArgsLambda(this, 0)() as Boolean }
    lateinit var languageWords: LanguageWords

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): SheetFragmentProductGroupBinding {
        return SheetFragmentProductGroupBinding.inflate(inflater, group, false)
    }

    override fun createViewModel(): CartViewModel = cartViewModel

    override fun onFirstViewCreated() {
        // Passes a reservation of 250 dp, converted to pixels, to the base sheet's show listener.
        setShowListenerWithOptions(reservedHeight = ViewUtils.dpToPixels(250f))
        binding?.tvTitle?.text = languageWords.pages.orders["sub_products"]
        binding?.closeButton?.setOnClickListener(ClickDispatcher(this, 17))

        // The same pixel value is used for the item decoration and the recycler's own padding, so
        // edge items get outer padding as well as item spacing.
        val spacing = ViewUtils.dpToPx(6f)

        binding?.recyclerView?.run {
            adapter = this@ProductGroupSheetFragment.adapter
            addItemDecoration(SpacingItemDecoration(spacing = spacing))
            // Three columns on tablets and two otherwise, with items laid out vertically.
            layoutManager = StaggeredGridLayoutManager(
                if (UiUtils.isTablet(context)) 3 else 2,
                StaggeredGridLayoutManager.VERTICAL
            )
            // Tells RecyclerView that adapter updates do not change its own size, so it can skip a
            // full relayout.
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            setPadding(spacing, spacing, spacing, spacing)
        }

        adapter.run {
            // Runs only after the adapter and layout manager are attached, so the first layout
            // already uses the grid.
            submitProducts(products ?: ArrayList(), hasStableIds, true)
            // The listener is a bound reference to a fresh dispatcher built with code 21.
            productClickListener = PaymentSheetActionLambda(this@ProductGroupSheetFragment, 21)::invoke
        }
    }
}
